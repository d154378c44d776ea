package app.actions;

import app.groupcall.CallSnapshot;
import app.groupcall.GroupCallManager;

import kotlin.jvm.functions.Function3;

/** The group call's own tile (kind 4). */
public final class GridTileContent implements Function3<Object, Object, Object, Object> {
    public GridTileContent(GroupCallManager manager, int kind, CallSnapshot state) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        S.i4_2.b(app.i18n.UiStrings.translate("You"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
