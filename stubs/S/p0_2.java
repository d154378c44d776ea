// Stand-in for androidx.compose.material3.CheckboxKt (UI renderer stand-in).
package S;

import androidx.compose.ui.node.LayoutNode;

public final class p0_2 {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed). */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object composer, int changed) {
        LayoutNode node = U.o_2.of(composer).emit(LayoutNode.CHECKBOX, modifier);
        node.checked = checked;
        node.onChange = onCheckedChange;
        node.enabled = enabled;
    }
}
