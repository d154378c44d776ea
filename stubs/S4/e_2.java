// Stands in for kotlin.Pair under its obfuscated name (fields a, b; component1/2 for Kotlin destructuring).
package S4;

public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    public Object component1() {
        return a;
    }

    public Object component2() {
        return b;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(a, b);
    }
}
