// Stands in for kotlin.Pair under its obfuscated name (fields a, b; component1/2 for Kotlin destructuring).
package S4;

public final class e_2<A, B> {
    public final A a;
    public final B b;

    public e_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public A component1() {
        return a;
    }

    public B component2() {
        return b;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(a, b);
    }
}
