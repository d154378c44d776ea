// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (UI renderer stand-in).
package vector;

public final class RelativeMoveTo {
    public final float dx, dy;

    public RelativeMoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
