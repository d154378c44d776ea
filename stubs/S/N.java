// Stand-in for androidx.compose.material3.AppBarKt (UI renderer stand-in).
package S;

import androidx.compose.ui.node.LayoutNode;

public final class N {
    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, composer, changed, defaults). */
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, Object windowInsets,
            Object colors, Object composer, int changed, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.ROW, modifier);
        c.call(navigationIcon);
        c.call(title);
        if (actions != null) {
            c.call(actions, A.k0_2.a);
        }
        c.close();
    }
}
