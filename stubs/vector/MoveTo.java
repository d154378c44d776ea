// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (UI renderer stand-in).
package vector;

public final class MoveTo {
    public final float x, y;

    public MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
