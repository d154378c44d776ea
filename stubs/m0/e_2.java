// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (UI renderer stand-in).
package m0;

public final class e_2 {
    public final android.graphics.Bitmap bitmap;

    public e_2(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
