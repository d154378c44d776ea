// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (UI renderer stand-in).
package o0;

public final class h_2 {
    public final float width;

    /** Stroke(width, miter, cap, join, defaults mask). */
    public h_2(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
