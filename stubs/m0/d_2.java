// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (UI renderer stand-in): the draw canvas is the android one.
package m0;

public final class d_2 {
    /** canvas.nativeCanvas. */
    public static android.graphics.Canvas a(Object canvas) {
        return (android.graphics.Canvas) canvas;
    }
}
