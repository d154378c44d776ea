// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (UI renderer stand-in).
package vector;

public final class VectorDefaults {
    /** DefaultFillType: PathFillType.NonZero. */
    public static final int DEFAULT_FILL_TYPE = 0;
}
