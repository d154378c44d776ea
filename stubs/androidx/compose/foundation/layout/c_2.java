// Stand-in for androidx.compose.foundation.layout.SizeKt (UI renderer stand-in); sizes are kept on the modifier, the views don't measure.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(null, 1f);

    public static g0.p_2 c(Object modifier) {
        return new FillElement(modifier, 1f);
    }

    /** fillMaxWidth(fraction). */
    public static g0.p_2 d(Object modifier, float fraction) {
        return new FillElement(modifier, fraction);
    }

    /** size(dp), width(dp), height(dp), heightIn(min, max). */
    public static g0.p_2 l(Object modifier, float dp) {
        return Modifier.with(modifier, "size", dp);
    }

    public static g0.p_2 o(Object modifier, float dp) {
        return Modifier.with(modifier, "width", dp);
    }

    public static g0.p_2 f(Object modifier, float dp) {
        return Modifier.with(modifier, "height", dp);
    }

    public static g0.p_2 h(Object modifier, float min, float max, int mask) {
        return Modifier.with(modifier, "heightIn", max);
    }
}
