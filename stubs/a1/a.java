// Stand-in for R8 outlines over the Composer and StringBuilder (UI renderer stand-in).
package a1;

public final class a {
    /** Ends a group, opens the next one and reads its first slot. */
    public static Object e(U.o_2 composer, boolean isNode, int key) {
        composer.r(isNode);
        composer.U(key);
        return composer.L();
    }

    /** Ends a group, opens the next one and reads state. */
    public static Object f(U.o_2 composer, boolean isNode, int key, Object state) {
        composer.r(isNode);
        composer.U(key);
        return ((androidx.compose.runtime.State) state).getValue();
    }

    public static String o(Object a, Object b) {
        return "" + a + b;
    }

    public static StringBuilder u(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder(String.valueOf(a)).append(b).append(c).append(d).append(e);
    }
}
