// Stand-in for androidx.compose.foundation.layout.BoxKt (UI renderer stand-in).
package A;

import androidx.compose.ui.node.LayoutNode;

public final class r_2 {
    /** Box(modifier) with no content. */
    public static void a(Object modifier, U.o_2 composer, int changed) {
        composer.emit(LayoutNode.BOX, modifier);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static z0.F_2 c(g0.g alignment, boolean propagateMinConstraints, U.o_2 composer) {
        return new z0.F_2(LayoutNode.BOX);
    }
}
