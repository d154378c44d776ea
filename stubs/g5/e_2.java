// Stands in for kotlin.jvm.functions.Function2 under its obfuscated name.
package g5;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
