package app.ui.screens;

import androidx.compose.ui.node.LayoutNode;
import android.graphics.Bitmap;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

/** Small shared pieces of the screens: the selectable chip of the pick lists, avatars picked for peers (kept by peer
 * id) and the date format of the screens. */
public final class AvatarStore {
    private AvatarStore() {
    }

    /** A chip showing label; a tap runs onClick, and checked marks it as selected. */
    public static void SelectableChip(String label, boolean checked, Function0 onClick, U.o_2 composer, int changed) {
        composer.U(-1950263871);
        LayoutNode chip = composer.open(LayoutNode.BUTTON, g0.m_2.a);
        chip.onClick = onClick;
        chip.checked = checked;
        S.i4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        composer.close();
        composer.r(false);
    }

    /** A row of information: title over subtitle; a tap runs onClick. */
    public static void InfoRow(String title, String subtitle, Function0 onClick, U.o_2 composer, int changed) {
        app.ui.pages.PlainUi.row(title, subtitle, onClick, composer);
    }

    /** A row that runs an action: title over subtitle; a tap runs onClick. */
    public static void ActionRow(String title, String subtitle, Function0 onClick, U.o_2 composer, int changed) {
        app.ui.pages.PlainUi.row(title, subtitle, onClick, composer);
    }

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final Map<String, Bitmap> avatars = new ConcurrentHashMap<>();


    public static void save(String id, Bitmap bitmap) {
        avatars.put(id, bitmap);
    }
}
