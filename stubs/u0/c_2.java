// Stand-in for an R8-merged bucket: a material-icons getter (m) and a window-insets padding modifier (v) (UI renderer stand-in).
package u0;

public final class c_2 {
    public static q0.f_2 m() {
        return new q0.f_2("Filled.Backup");
    }

    /** modifier.systemBarsPadding(): no system bars under the renderer, so the modifier as it is. */
    public static g0.p_2 v(Object modifier) {
        return (g0.p_2) modifier;
    }
}
