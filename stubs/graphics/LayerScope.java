// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (UI renderer stand-in): the scale is kept, not shown.
package graphics;

public class LayerScope {
    public float scaleX = 1f, scaleY = 1f;

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }
}
