package U1;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.ui.node.LayoutNode;

import app.group.InviteCandidate;
import app.i18n.UiStrings;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.Closeable;
import java.util.List;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

/**
 * Members that R8 merged under one name. The library ones hand on to Room, androidx.sqlite and
 * kotlin.io; the app's own members sit here beside them.
 */
public final class p_2 {
    private p_2() {
    }

    /** SQLiteStatementUtil.getColumnIndexOrThrow. */
    public static int E(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** SQLite.execSQL, arguments as written (sql, connection). */
    public static void A(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }

    /** kotlin.io closeFinally. */
    public static void r(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** FlowUtil.createFlow, outside a transaction. */
    public static Flow w(RoomDatabase db, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(db, false, tableNames, g2.a.block(block));
    }

    /** A size x size QR code of text, black on white (ZXing's encoder). */
    public static Bitmap D(int size, String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** The invite sheet: a button a candidate not in excluded (onInvite gets it), then Close. */
    public static void b(List candidates, Set excluded, Function0 onDismiss, Function1 onInvite, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.DIALOG, null);
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr("Invite to call");
        for (Object item : candidates) {
            InviteCandidate candidate = (InviteCandidate) item;
            if (excluded.contains(candidate.getId())) {
                continue;
            }
            LayoutNode button = c.open(LayoutNode.BUTTON, null);
            button.onClick = (kotlin.jvm.functions.Function0<Object>) () -> onInvite.invoke(candidate);
            c.emit(LayoutNode.TEXT, null).text = candidate.getName();
            c.close();
        }
        LayoutNode close = c.open(LayoutNode.BUTTON, null);
        close.onClick = onDismiss;
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr("Close");
        c.close();
        c.close();
    }
}
