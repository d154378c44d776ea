// Stand-in for androidx.compose.foundation BackgroundKt and ClickableKt (UI renderer stand-in).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class a {
    /** modifier.background(color, shape). */
    public static g0.p_2 b(Object modifier, long color, Object shape) {
        return Modifier.with(modifier, "background", color);
    }

    /** modifier.clickable(enabled, onClick) with the defaults mask: the node shows as a button. */
    public static g0.p_2 f(Object modifier, boolean enabled, Object onClick, int mask) {
        return Modifier.with(modifier, "clickable", (mask & 1) != 0 || enabled ? onClick : null);
    }
}
