// Stand-in for androidx.compose.ui.graphics.ColorKt under an invented name (UI renderer stand-in).
package graphics;

public final class ColorFactory {
    /** Color(argb). */
    public static long fromArgb(long argb) {
        return m0.C_2.c(argb);
    }
}
