// Stands in for kotlin.jvm.functions.Function3; invoke is also written c: an implementer overrides one.
package g5;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }

    default Object c(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
