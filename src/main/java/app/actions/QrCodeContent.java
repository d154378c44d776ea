package app.actions;

import android.graphics.Bitmap;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

// The QR dialog's body (kind 0): the code of this device's id, its name and the id as text.
public final class QrCodeContent implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final String peerId;
    public final String displayName;
    public final int kind;

    public QrCodeContent(Bitmap bitmap, String peerId, String displayName, int kind) {
        this.bitmap = bitmap;
        this.peerId = peerId;
        this.displayName = displayName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.COLUMN, null);
        c.emit(LayoutNode.ICON, null).label = "QR " + this.bitmap.getWidth() + "x" + this.bitmap.getHeight();
        c.emit(LayoutNode.TEXT, null).text = this.displayName;
        c.emit(LayoutNode.TEXT, null).text = this.peerId;
        c.close();
        return kotlin.Unit.INSTANCE;
    }
}
