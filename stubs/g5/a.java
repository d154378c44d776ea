// Stands in for kotlin.jvm.functions.Function0; invoke() is also written a() and call(): an implementer overrides one.
package g5;

public interface a extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return a();
    }

    default Object a() {
        return call();
    }

    default Object call() {
        return invoke();
    }
}
