// Stand-in for androidx.compose.ui.node.LayoutNode (UI renderer stand-in): one emitted element; ComposeView shows the tree as views.
package androidx.compose.ui.node;

import java.util.ArrayList;

public final class LayoutNode {
    public static final String BOX = "box", COLUMN = "column", ROW = "row", TEXT = "text", BUTTON = "button",
            FIELD = "field", ICON = "icon", SWITCH = "switch", CHECKBOX = "checkbox", CANVAS = "canvas",
            PROGRESS = "progress", SPACER = "spacer", DIALOG = "dialog", LIST = "list";

    /** What the node shows: one of the constants above, set by its measure policy or by the widget that emits it. */
    public String kind = BOX;
    public Object modifier;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    /** Text of a text node or the value of a field; label of a field, icon or image. */
    public String text, label;
    public boolean checked, enabled = true, password;
    /** onClick (Function0), onValueChange / onCheckedChange (Function1), a Canvas draw block (Function1). */
    public Object onClick, onChange, draw;

    public LayoutNode() {
    }

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    /** The texts of this node and its descendants, joined by spaces (a button's or field label's text). */
    public String allText() {
        StringBuilder out = new StringBuilder();
        collectText(out);
        return out.toString().trim();
    }

    private void collectText(StringBuilder out) {
        if (text != null && !FIELD.equals(kind)) {
            out.append(text).append(' ');
        } else if (label != null) {
            out.append(label).append(' ');
        }
        for (LayoutNode child : children) {
            child.collectText(out);
        }
    }
}
