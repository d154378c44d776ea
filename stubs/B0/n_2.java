// Stand-in for the node factory of androidx.compose.ui.node.ComposeUiNode (UI renderer stand-in).
package B0;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<LayoutNode> {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
