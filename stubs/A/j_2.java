// Stand-in for androidx.compose.foundation.layout.Arrangement (UI renderer stand-in).
package A;

public final class j_2 {
    /** Start, Top. */
    public static final d_2 a_2 = new g(0);
    public static final b_2 c = new g(0);

    /** spacedBy(dp). */
    public static g g(float dp) {
        return new g(dp);
    }
}
