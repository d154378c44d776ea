// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (UI renderer stand-in): collects paths, builds a named image.
package vector;

import java.util.ArrayList;
import java.util.List;

public final class VectorImageBuilder {
    private final String name;
    private final List<Object[]> paths = new ArrayList<>();

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults mask). */
    public VectorImageBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath$default(builder, pathData, fill). */
    public static VectorImageBuilder addPath(VectorImageBuilder builder, List nodes, Object fill) {
        builder.paths.add(new Object[] {nodes, fill});
        return builder;
    }

    public VectorImage build() {
        return new VectorImage(name, paths);
    }
}
