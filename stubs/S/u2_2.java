// Stand-in for androidx.compose.material3.ProgressIndicatorKt (UI renderer stand-in).
package S;

public final class u2_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults). */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer,
            int changed, int defaults) {
        U.o_2.of(composer).emit(androidx.compose.ui.node.LayoutNode.PROGRESS, modifier);
    }
}
