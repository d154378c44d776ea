// Stand-in for androidx.compose.material3 ButtonKt and IconButtonKt (UI renderer stand-in): every button shows as a Button.
package S;

import androidx.compose.ui.node.LayoutNode;

public final class P0_2 {
    /**
     * A button: onClick (Function0), enabled unless given false without its defaults bit (4), content a composable of
     * RowScope; the rest (shape, colors, elevation, border, padding, interaction source) doesn't show.
     */
    public static void button(Object onClick, Object modifier, boolean enabled, Object content, Object composer, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        LayoutNode node = c.open(LayoutNode.BUTTON, modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        c.call(content, A.k0_2.a);
        c.close();
    }

    /** Button, OutlinedButton, FilledTonalButton, TextButton (13 arguments). */
    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void m(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void o(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    /** IconButton specialised by R8 around its send icon: (onClick, modifier, enabled, colors, interactionSource, content, composer, changed). */
    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        LayoutNode node = c.open(LayoutNode.BUTTON, modifier);
        node.onClick = onClick;
        c.emit(LayoutNode.ICON, null).label = "Send";
        c.close();
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor, ..., composer, defaults): kept, not shown. */
    public static long[] w(long container, long scrolledContainer, long navigationIcon, long title, Object composer,
            int defaults) {
        return new long[] {container, scrolledContainer, navigationIcon, title};
    }
}
