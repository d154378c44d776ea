// Stands in for kotlin.jvm.functions.Function2 under an invented name (same type as g5.e_2).
package functions;

public interface BinaryFunction<P1, P2, R> extends g5.e_2<P1, P2, R> {
}
