// Stands in for kotlin.jvm.functions.Function1; invoke(x) is also written apply(x) and d(x): an implementer overrides one.
package function;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return d(value);
    }

    default Object d(Object value) {
        return invoke(value);
    }
}
