// Stands in for kotlin.jvm.functions.Function0; invoke() is also written a() and call(): an implementer overrides one.
package g5;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    default R invoke() {
        return a();
    }

    default R a() {
        return call();
    }

    default R call() {
        return invoke();
    }
}
