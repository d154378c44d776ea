// Stand-in for androidx.compose.ui.node.ComposeUiNode (UI renderer stand-in).
package B0;

public final class j_2 {
    /** The companion; the files only touch it. */
    public static final j_2 i = new j_2();
}
