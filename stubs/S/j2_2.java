// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (UI renderer stand-in): a field shows as an EditText wired to onValueChange.
package S;

import androidx.compose.ui.node.LayoutNode;

public final class j2_2 {
    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, ..., 28 arguments). */
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, Object composer, int changed, int changed1, int changed2, int defaults) {
        U.o_2 c = U.o_2.of(composer);
        LayoutNode field = c.open(LayoutNode.FIELD, modifier);
        c.call(label != null ? label : placeholder);
        c.close();
        field.label = field.allText();
        field.children.clear();
        field.text = String.valueOf(value);
        field.onChange = readOnly ? null : onValueChange;
        field.enabled = (defaults & 8) != 0 || enabled;
        field.password = visualTransformation instanceof P0.q_2;
    }
}
