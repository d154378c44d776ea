// Stand-in for androidx.compose.ui.graphics.Color under an invented name (UI renderer stand-in): colours are ARGB longs as in m0.r_2.
package graphics;

public final class Colors {
    /** White; Black. */
    public static final long DEFAULT = m0.r_2.d, ICON_FILL = m0.r_2.b;

    /** color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return m0.r_2.c(alpha, color);
    }
}
