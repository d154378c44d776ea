// Stand-in for androidx.compose.foundation SpacerKt and LazyDslKt (UI renderer stand-in).
package p2;

import androidx.compose.ui.node.LayoutNode;

public final class y_2 {
    /** Spacer(modifier), written (composer, modifier). */
    public static void b(U.o_2 composer, Object modifier) {
        composer.emit(LayoutNode.SPACER, modifier);
    }

    /** LazyColumn(modifier, state, contentPadding, reverse, arrangement, alignment, fling, userScroll, content, composer, changed, defaults). */
    public static void a(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, U.o_2 composer, int changed,
            int defaults) {
        B.h_2.compose(content, composer, modifier);
    }
}
