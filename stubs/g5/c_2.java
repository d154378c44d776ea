// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name (same type as functions.UnaryFunction).
package g5;

public interface c_2 extends functions.UnaryFunction {
}
