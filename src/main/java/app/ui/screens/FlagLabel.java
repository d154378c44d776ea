package app.ui.screens;

import kotlin.jvm.functions.Function2;

/** Label of the new-passcode field: names the 4-8 digits while the "PIN only" flag holds. */
public final class FlagLabel implements Function2<Object, Object, Object> {
    public final int kind;
    public final U.U_2 flagState;

    public FlagLabel(int kind, U.U_2 flagState) {
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        U.o_2 composer = (U.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            String label = app.common.EnumEntriesFactory.isEnabled(flagState) ? "New passcode (4-8 digits)" : "New passcode";
            S.i4_2.b(Y2.UiStrings.tr(label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
