// Stand-in for androidx.compose.material3.SwitchKt (UI renderer stand-in).
package S;

import androidx.compose.ui.node.LayoutNode;

public final class x3_2 {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, defaults). */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        LayoutNode node = U.o_2.of(composer).emit(LayoutNode.SWITCH, modifier);
        node.checked = checked;
        node.onChange = onCheckedChange;
        node.enabled = (defaults & 16) != 0 || enabled;
    }
}
