// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (UI renderer stand-in).
package A;

public final class k0_2 {
    public static final k0_2 a = new k0_2();

    /** Modifier.weight(1f, fill). */
    public g0.p_2 a(boolean fill) {
        return androidx.compose.ui.Modifier.with(null, "weight", 1f);
    }
}
