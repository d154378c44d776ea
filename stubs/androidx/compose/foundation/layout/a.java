// Stand-in for androidx.compose.foundation.layout.PaddingKt and AspectRatioKt (UI renderer stand-in); padding is kept on the modifier only.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a {
    /** padding(all). */
    public static g0.p_2 i(Object modifier, float all) {
        return Modifier.with(modifier, "padding", all);
    }

    /** padding(horizontal, vertical), with and without the defaults mask. */
    public static g0.p_2 j(Object modifier, float horizontal, float vertical) {
        return Modifier.with(modifier, "padding", horizontal);
    }

    public static g0.p_2 k(Object modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal);
    }

    /** padding(start, top, end, bottom) with the defaults mask. */
    public static g0.p_2 m(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start);
    }

    /** padding(PaddingValues). */
    public static g0.p_2 h(Object modifier, Object padding) {
        return Modifier.with(modifier, "padding", padding);
    }

    /** aspectRatio(ratio). */
    public static g0.p_2 c(Object modifier, float ratio) {
        return Modifier.with(modifier, "aspectRatio", ratio);
    }
}
