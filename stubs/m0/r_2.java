// Stand-in for androidx.compose.ui.graphics.Color (Companion constants and copy) (UI renderer stand-in): colors are ARGB longs.
package m0;

public final class r_2 {
    /** Black, Gray, White, Transparent, Unspecified. */
    public static final long b = 0xFF000000L, c = 0xFF888888L, d = 0xFFFFFFFFL, g_2 = 0L, h = 0x10L;
    public static final int i = 0;

    /** color.copy(alpha). */
    public static long c(float alpha, long color) {
        return ((long) (Math.max(0f, Math.min(1f, alpha)) * 255) << 24) | (color & 0xFFFFFFL);
    }
}
