// Stands in for kotlin.jvm.functions.Function1; invoke(x) is also written apply(x) and d(x): an implementer overrides one.
package function;

public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    @Override
    default R invoke(P value) {
        return apply(value);
    }

    default R apply(P value) {
        return d(value);
    }

    default R d(P value) {
        return invoke(value);
    }
}
