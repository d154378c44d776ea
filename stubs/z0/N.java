// Stand-in for androidx.compose.ui.layout.Placeable (UI renderer stand-in).
package z0;

public class N {
    public Object parentData;

    /** getParentData(). */
    public Object i() {
        return parentData;
    }
}
