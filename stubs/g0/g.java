// Stand-in for androidx.compose.ui.Alignment (UI renderer stand-in): the views don't align, so only the name is kept.
package g0;

public final class g implements e_2, f_2 {
    public final String name;

    public g(String name) {
        this.name = name;
    }
}
