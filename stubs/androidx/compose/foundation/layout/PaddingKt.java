// Stand-in for androidx.compose.foundation.layout.PaddingKt (UI renderer stand-in), with the PaddingValues$default the files call as paddingValues.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    /** PaddingValues(start, top, end, bottom) with mask bits marking defaults (0). */
    public static layout.ContentPadding paddingValues(float start, float top, float end, float bottom, int mask) {
        return new A.d0_2((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom);
    }
}
