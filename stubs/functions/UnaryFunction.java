// Stands in for kotlin.jvm.functions.Function1 under an invented name (same type as function.UnaryFunction).
package functions;

public interface UnaryFunction extends function.UnaryFunction {
}
