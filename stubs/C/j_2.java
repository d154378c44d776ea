// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent, the LazyGridScope (UI renderer stand-in).
package C;

public class j_2 {
    /** intervals. */
    public final D.U_2 o = new D.U_2();
}
