// Stands in for kotlin.jvm.functions.Function4; invoke is also written f: an implementer overrides one.
package g5;

public interface g<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    @Override
    default R invoke(P1 first, P2 second, P3 third, P4 fourth) {
        return f(first, second, third, fourth);
    }

    default R f(P1 first, P2 second, P3 third, P4 fourth) {
        return invoke(first, second, third, fourth);
    }
}
