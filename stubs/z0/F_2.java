// Stand-in for androidx.compose.ui.layout.MeasurePolicy (UI renderer stand-in): says which layout a node is.
package z0;

public final class F_2 {
    /** A LayoutNode kind: column, row or box. */
    public final String kind;

    public F_2(String kind) {
        this.kind = kind;
    }
}
