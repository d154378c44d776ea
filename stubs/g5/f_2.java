// Stands in for kotlin.jvm.functions.Function3; invoke is also written c: an implementer overrides one.
package g5;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    @Override
    default R invoke(P1 first, P2 second, P3 third) {
        return c(first, second, third);
    }

    default R c(P1 first, P2 second, P3 third) {
        return invoke(first, second, third);
    }
}
