// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (UI renderer stand-in).
package A;

public final class d0_2 implements c0_2 {
    public final float start, top, end, bottom;

    public d0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
