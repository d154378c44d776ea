// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an invented name (UI renderer stand-in): shown by its name.
package vector;

public class VectorImage extends q0.f_2 {
    /** The paths as added: each a list of path nodes with its fill. */
    public final java.util.List<Object[]> paths;

    public VectorImage(String name, java.util.List<Object[]> paths) {
        super(name);
        this.paths = paths;
    }
}
