package app.ui.screens;

import kotlin.jvm.functions.Function1;

/** onValueChange of a new-passcode field (1 new, 2 confirm): digits only while the flag holds; clears the error. */
public final class FieldChangeHandler implements Function1 {
    public final U.U_2 flagState;
    public final U.U_2 fieldState;
    public final U.U_2 errorState;
    public final int kind;

    public FieldChangeHandler(U.U_2 flagState, U.U_2 fieldState, U.U_2 errorState, int kind) {
        this.flagState = flagState;
        this.fieldState = fieldState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        fieldState.setValue(app.common.EnumEntriesFactory.isEnabled(flagState) ? text.replaceAll("[^0-9]", "") : text);
        errorState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
