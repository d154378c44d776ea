package app.ui.screens;

import kotlin.jvm.functions.Function3;

/** Header of the call log list (kind 7). */
public final class ListHeaderContent implements Function3<Object, Object, Object, Object> {
    public ListHeaderContent(int kind, U.U_2 state) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        S.i4_2.b(app.i18n.UiStrings.translate("Calls"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
