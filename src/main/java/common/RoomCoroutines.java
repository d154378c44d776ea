package common;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

/** Members that R8 merged under one name: coerceIn is kotlin.ranges' (handing on to it), detailScreen the home top bar. */
public final class RoomCoroutines {
    private RoomCoroutines() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** The top bar: title and this device's name, the profile, settings and own-QR buttons, then the route's actions. */
    public static void detailScreen(String title, account.ConnectionInfo identity, Function0 onProfile, Function0 onSettings, Function0 onShowQr,
            Object actions, Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.ROW, null);
        c.open(LayoutNode.COLUMN, null);
        c.emit(LayoutNode.TEXT, null).text = title;
        if (identity.name != null && !identity.name.isEmpty()) {
            c.emit(LayoutNode.TEXT, null).text = identity.name;
        }
        c.close();
        iconButton(c, "Profile", onProfile);
        iconButton(c, "Settings", onSettings);
        iconButton(c, "QR code", onShowQr);
        c.call(actions, A.k0_2.a);
        c.close();
    }

    private static void iconButton(U.o_2 c, String icon, Function0 onClick) {
        c.open(LayoutNode.BUTTON, null).onClick = onClick;
        c.emit(LayoutNode.ICON, null).label = icon;
        c.close();
    }
}
