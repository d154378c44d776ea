// Stand-in for an R8-merged bucket: geometry Offset(x, y) (e), rememberScrollState (V) and verticalScroll (d0) (UI renderer stand-in).
package V;

public final class n_2 {
    /** Offset(x, y), packed as l0.c_2 reads it. */
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** rememberScrollState(): the remembered scroll position (the views scroll by themselves). */
    public static Object V(Object composer) {
        U.o_2 c = U.o_2.of(composer);
        Object state = c.rememberedValue();
        if (state == U.k.a) {
            state = U.p_2.L(0);
            c.updateRememberedValue(state);
        }
        return state;
    }

    /** modifier.verticalScroll(state). */
    public static g0.p_2 d0(Object modifier, Object state) {
        return androidx.compose.ui.Modifier.with(modifier, "verticalScroll", state);
    }
}
