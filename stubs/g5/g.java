// Stands in for kotlin.jvm.functions.Function4; invoke is also written f: an implementer overrides one.
package g5;

public interface g extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return f(first, second, third, fourth);
    }

    default Object f(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
