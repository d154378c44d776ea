// Stand-in for androidx.compose.ui.text.font.FontFamily (UI renderer stand-in): kept, not shown.
package O0;

public class l {
    public final String name;

    public l(String name) {
        this.name = name;
    }
}
