// Stand-in for the node setters of androidx.compose.ui.node.ComposeUiNode.Companion (UI renderer stand-in).
package B0;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Object, Object, Unit> {
    static final int MEASURE_POLICY = 0, MODIFIER = 1, OTHER = 2;
    private final int what;

    h_2(int what) {
        this.what = what;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        if (what == MEASURE_POLICY) {
            ((LayoutNode) node).kind = ((z0.F_2) value).kind;
        } else if (what == MODIFIER) {
            ((LayoutNode) node).modifier = value;
        }
        return Unit.INSTANCE;
    }
}
