// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (UI renderer stand-in).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    /** modifier.align(alignment). */
    public g0.p_2 a(Object modifier, g0.g alignment) {
        return androidx.compose.ui.Modifier.with(modifier, "align", alignment);
    }
}
