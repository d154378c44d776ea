// Stand-in for androidx.compose.foundation SpacerKt and LazyDslKt (UI renderer stand-in).
package p2;

import androidx.compose.ui.node.LayoutNode;

public final class y_2 {
    /** Spacer(modifier), written (composer, modifier). */
    public static void b(U.o_2 composer, Object modifier) {
        composer.emit(LayoutNode.SPACER, modifier);
    }
}
