// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (UI renderer stand-in): an icon is shown by its name.
package q0;

public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
