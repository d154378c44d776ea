// Stand-in for androidx.compose.ui.graphics.TransformOrigin (Companion) (UI renderer stand-in): two floats packed in a long.
package m0;

public final class M {
    /** Center: (0.5, 0.5). */
    public static final long b = V.n_2.e(0.5f, 0.5f);
}
