// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (UI renderer stand-in).
package A;

public final class g implements b_2, d_2 {
    /** Space between children in dp (spacedBy), 0 otherwise. */
    public final float spacing;

    public g(float spacing) {
        this.spacing = spacing;
    }
}
