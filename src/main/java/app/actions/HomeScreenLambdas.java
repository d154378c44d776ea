package app.actions;

import app.i18n.UiStrings;

// The home shell's fixed composable slots: dialog titles and texts, and the overlay shown while the vault opens.
public final class HomeScreenLambdas {
    public static final c0.a contactDialogTitle = new c0.a(-1408052434, text("Add contact"), false);
    public static final c0.a groupDialogTitle = new c0.a(1461563375, text("New group"), false);
    public static final c0.a groupDialogText = new c0.a(-1225766802, text("Group name"), false);
    public static final c0.a qrDialogTitle = new c0.a(1907364880, text("My QR code"), false);

    /** AnimatedVisibility content (scope, composer, changed): a full-screen lock mark over the moving graph. */
    public static final c0.a lockOverlayContent = new c0.a(-1994410398, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        S.i4_2.b("\uD83D\uDD13", androidx.compose.foundation.layout.c_2.c, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        return kotlin.Unit.INSTANCE;
    }, false);

    private HomeScreenLambdas() {
    }

    private static kotlin.jvm.functions.Function2<Object, Object, Object> text(String key) {
        return (composer, changed) -> {
            S.i4_2.b(UiStrings.tr(key), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
    }
}
