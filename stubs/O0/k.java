// Stand-in for androidx.compose.ui.text.font.FontWeight (Companion constants) (UI renderer stand-in).
package O0;

public class k {
    /** Medium, SemiBold, Bold. */
    public static final k e = new k(500), f = new k(600), h = new k(700);
    public final int weight;

    public k(int weight) {
        this.weight = weight;
    }
}
