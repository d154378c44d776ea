// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (UI renderer stand-in).
package vector;

public final class HorizontalTo {
    public final float x;

    public HorizontalTo(float x) {
        this.x = x;
    }
}
