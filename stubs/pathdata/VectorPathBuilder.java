// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (UI renderer stand-in): collects path nodes.
package pathdata;

import java.util.ArrayList;
import java.util.List;
import vector.ClosePath;
import vector.CurveTo;
import vector.MoveTo;
import vector.RelativeCurveTo;

public final class VectorPathBuilder {
    public final List<Object> nodes = new ArrayList<>();

    public VectorPathBuilder moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
        return this;
    }

    public VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public VectorPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /** PathNode.RelativeReflectiveCurveTo: its first control point mirrors the last one. */
    public VectorPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new float[] {dx1, dy1, dx2, dy2});
        return this;
    }

    public VectorPathBuilder close() {
        nodes.add(ClosePath.INSTANCE);
        return this;
    }
}
