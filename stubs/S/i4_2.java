// Stand-in for androidx.compose.material3.TextKt (UI renderer stand-in): Text shows as a text node.
package S;

import androidx.compose.ui.node.LayoutNode;

public final class i4_2 {
    /** Text(text, modifier, color, fontSize, ..., style, composer, changed, changed1, defaults): only text and modifier show. */
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        U.o_2.of(composer).emit(LayoutNode.TEXT, modifier).text = String.valueOf(text);
    }
}
