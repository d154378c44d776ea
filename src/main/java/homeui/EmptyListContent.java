package homeui;

import kotlin.jvm.functions.Function3;

/** What the participant list shows while nobody else is in the call. */
public final class EmptyListContent {
    public static final c0.a content = new c0.a(-1307833619, (Function3) (scope, composer, changed) -> {
        S.i4_2.b(app.i18n.UiStrings.translate("Waiting"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    private EmptyListContent() {
    }
}
