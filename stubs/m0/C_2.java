// Stand-in for androidx.compose.ui.graphics ColorKt and RectangleShapeKt (UI renderer stand-in).
package m0;

public final class C_2 {
    /** RectangleShape. */
    public static final V1.l a_2 = new V1.l() {
    };

    /** Color(argb). */
    public static long c(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** The default container color. */
    public static long t() {
        return r_2.d;
    }
}
