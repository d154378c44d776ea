// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (UI renderer stand-in): draws on the android.graphics.Canvas of a Canvas view.
package o0;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class d_2 {
    private final Canvas canvas;
    private final float density, fontScale;

    public d_2(Canvas canvas, float density, float fontScale) {
        this.canvas = canvas;
        this.density = density;
        this.fontScale = fontScale;
    }

    /** size, packed as l0.f_2 reads it. */
    public long e() {
        return V.n_2.e(canvas.getWidth(), canvas.getHeight());
    }

    /** Dp.toPx(). */
    public float x(float dp) {
        return dp * density;
    }

    /** TextUnit.toPx() of a V.q_2.H sp value. */
    public float b0(long sp) {
        return Float.intBitsToFloat((int) sp) * fontScale * density;
    }

    /** drawContext: the scope is its own draw context; v() is its canvas. */
    public d_2 C() {
        return this;
    }

    public Canvas v() {
        return canvas;
    }

    /** drawCircle$default(scope, color, radius, center, style, mask): style null or absent (mask 16) fills. */
    public static void y(d_2 scope, long color, float radius, long center, Object style, int mask) {
        scope.canvas.drawCircle(l0.c_2.d(center), l0.c_2.e(center), radius, paint(color, (mask & 16) != 0 ? null : style));
    }

    /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask). */
    public static void o0(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.canvas.drawLine(l0.c_2.d(start), l0.c_2.e(start), l0.c_2.d(end), l0.c_2.e(end),
                paint(color, new h_2(strokeWidth, 4, 0, 0, 0)));
    }

    private static Paint paint(long color, Object style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        if (style instanceof h_2) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((h_2) style).width);
        }
        return paint;
    }
}
