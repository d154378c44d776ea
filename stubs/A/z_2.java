// Stand-in for androidx.compose.foundation.layout.ColumnKt (UI renderer stand-in).
package A;

public final class z_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static z0.F_2 a(b_2 arrangement, g0.e_2 alignment, U.o_2 composer) {
        return new z0.F_2(androidx.compose.ui.node.LayoutNode.COLUMN);
    }
}
