// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (UI renderer stand-in).
package A;

public final class A_2 {
    /** modifier.weight(weight). */
    public static g0.p_2 c(Object modifier, float weight) {
        return androidx.compose.ui.Modifier.with(modifier, "weight", weight);
    }
}
