// Stands in for kotlin.jvm.functions.Function0 under an invented name (same type as g5.a).
package functions;

public interface Callable2 extends g5.a {
}
