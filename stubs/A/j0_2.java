// Stand-in for androidx.compose.foundation.layout.RowKt (UI renderer stand-in).
package A;

public final class j0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static z0.F_2 a(d_2 arrangement, g0.f_2 alignment, U.o_2 composer) {
        return new z0.F_2(androidx.compose.ui.node.LayoutNode.ROW);
    }
}
