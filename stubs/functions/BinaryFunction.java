// Stands in for kotlin.jvm.functions.Function2 under an invented name (same type as g5.e_2).
package functions;

public interface BinaryFunction extends g5.e_2 {
}
