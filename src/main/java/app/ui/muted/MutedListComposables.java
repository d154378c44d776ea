package app.ui.muted;

import kotlin.jvm.functions.Function3;

/** What the call log shows when it is empty. */
public final class MutedListComposables {
    public static final c0.a emptyState = new c0.a(-1307833617, (Function3) (scope, composer, changed) -> {
        S.i4_2.b(app.i18n.UiStrings.translate("No recent calls"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    private MutedListComposables() {
    }
}
