// Stand-in for androidx.compose.material3.AlertDialog (UI renderer stand-in): the dialog shows as a column in place.
package S;

import androidx.compose.ui.node.LayoutNode;

public final class C_2 {
    /** AlertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, colors..., properties, composer, changed, changed1, defaults). */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.DIALOG, modifier);
        c.call(icon);
        c.call(title);
        c.call(text);
        c.open(LayoutNode.ROW, null);
        c.call(dismissButton);
        c.call(confirmButton);
        c.close();
        c.close();
    }
}
