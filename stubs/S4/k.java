// Stands in for kotlin.Unit under its obfuscated name: a is the one value, returned where Kotlin returns Unit.
package S4;

public final class k {
    public static final k a = new k();

    private k() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
