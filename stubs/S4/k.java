// Stands in for kotlin.Unit under its obfuscated name: field a is the real Unit.INSTANCE.
package S4;

public final class k {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
