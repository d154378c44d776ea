// R8-merged bucket: geometry Offset(x, y) (e), rememberScrollState (V) and verticalScroll (d0) (UI renderer stand-in), and two
// composables of the background-running page (f, h).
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

    /** The background-running page's boxed block: its content in a box. */
    public static void f(c0.a content, U.o_2 composer, int changed) {
        composer.open(androidx.compose.ui.node.LayoutNode.BOX, null);
        composer.call(content);
        composer.close();
    }

    /** The background-running page's explanation above its Open settings button. */
    public static void h(int changed, U.o_2 composer) {
        S.i4_2.b(Y2.UiStrings.tr("PliusC3 is not allowed to run in the background, so your phone suspends it when the screen is off."),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
