// Stand-in for androidx.compose.material3.ScaffoldKt (UI renderer stand-in): top bar, content, bottom bar and button in a column.
package S;

import androidx.compose.ui.node.LayoutNode;

public final class D2_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, container, contentColor, insets, content, composer, changed, defaults). */
    public static void b(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, Object composer,
            int changed, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.COLUMN, modifier);
        c.call(topBar);
        c.call(content, new A.d0_2(0, 0, 0, 0));
        c.call(snackbarHost);
        c.call(floatingActionButton);
        c.call(bottomBar);
        c.close();
    }
}
