// Stand-in for androidx.compose.material3.FloatingActionButtonKt (UI renderer stand-in).
package S;

public final class g1_2 {
    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, composer, changed, defaults). */
    public static void a(Object onClick, Object modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        androidx.compose.ui.node.LayoutNode node = c.open(androidx.compose.ui.node.LayoutNode.BUTTON, modifier);
        node.onClick = onClick;
        c.call(content);
        c.close();
    }
}
