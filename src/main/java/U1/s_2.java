package U1;

import androidx.compose.ui.node.LayoutNode;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import app.i18n.UiStrings;

import com.example.securep2pmessenger.network.UpdateInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Members that R8 merged under one name. The library ones hand on to Room; the app's own members
 * (rememberNavController on the renderer stand-in, the update dialog u) sit here beside them.
 */
public final class s_2 {
    private s_2() {
    }

    /** The calls tab: the call history (contact, direction, status), each with a button that calls the contact back. */
    public static void b(app.calls.CallsViewModel viewModel, Function2 onCall, Object modifier, int tabIndex, Object composer, int changed) {
        java.util.List<com.example.securep2pmessenger.data.local.CallHistoryEntity> calls =
                (java.util.List<com.example.securep2pmessenger.data.local.CallHistoryEntity>) U.p_2.v(viewModel.calls, composer).getValue();
        if (calls.isEmpty()) {
            app.ui.pages.PlainUi.text(app.i18n.UiStrings.tr("No calls yet"), composer);
        }
        for (com.example.securep2pmessenger.data.local.CallHistoryEntity call : calls) {
            app.ui.pages.PlainUi.text(call.getContactName() + " · " + app.i18n.UiStrings.tr(capitalized(call.getDirection())) + " · " + app.i18n.UiStrings.tr(capitalized(call.getStatus())), composer);
            app.ui.pages.PlainUi.button("Call " + call.getContactName(), () -> onCall.invoke(call.getContactUserId(), call.getContactName()), composer);
        }
    }

    /** Canvas(modifier, onDraw, composer, changed) of the UI renderer stand-in: onDraw gets a DrawScope on the view's canvas. */
    public static void c(Object modifier, Function1 onDraw, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        android.util.DisplayMetrics metrics = c.context.getResources().getDisplayMetrics();
        kotlin.jvm.functions.Function1<android.graphics.Canvas, Object> draw =
                canvas -> onDraw.invoke(new o0.d_2(canvas, metrics.density, metrics.scaledDensity / metrics.density));
        c.emit(androidx.compose.ui.node.LayoutNode.CANVAS, modifier).draw = draw;
    }

    /** TableInfo.read(connection, tableName), arguments as written. */
    public static d2.l A0(String tableName, SQLiteConnection connection) {
        return new d2.l(TableInfo.read(connection, tableName));
    }

    /** rememberNavController(navigators): one controller per call site, kept while it stays in the composition. */
    public static T1.B_2 C0(T1.N[] navigators, Object composer) {
        U.o_2 c = U.o_2.of(composer);
        Object remembered = c.rememberedValue();
        if (!(remembered instanceof T1.B_2)) {
            remembered = new T1.B_2();
            c.updateRememberedValue(remembered);
        }
        return (T1.B_2) remembered;
    }

    /**
     * The update dialog: the new version, its notes, Download (disabled while a download runs) and Later.
     */
    public static void u(UpdateInfo info, boolean downloading, Function0 onDownload, Function0 onDismiss, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.DIALOG, null);
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr("Update available") + ": " + info.getVersionName();
        if (!info.getNotes().isEmpty()) {
            c.emit(LayoutNode.TEXT, null).text = info.getNotes();
        }
        c.open(LayoutNode.ROW, null);
        LayoutNode later = c.open(LayoutNode.BUTTON, null);
        later.onClick = onDismiss;
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr("Later");
        c.close();
        LayoutNode download = c.open(LayoutNode.BUTTON, null);
        download.onClick = onDownload;
        download.enabled = !downloading;
        c.emit(LayoutNode.TEXT, null).text = UiStrings.tr(downloading ? "Downloading update\u2026" : "Download");
        c.close();
        c.close();
        c.close();
    }

    /** The table's keys are capitalised ("Missed"); call_history keeps the lower-case values its queries match. */
    private static String capitalized(String value) {
        return value == null || value.isEmpty() ? "" : Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }
}
