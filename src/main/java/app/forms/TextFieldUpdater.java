package app.forms;

import kotlin.jvm.functions.Function1;

/** onValueChange of the current-passcode field: digits only while digitsOnly holds; any edit clears the error. */
public final class TextFieldUpdater implements Function1 {
    public final int kind;
    public final U.U_2 fieldState;
    public final U.U_2 errorState;
    public final boolean digitsOnly;

    public TextFieldUpdater(int kind, U.U_2 fieldState, U.U_2 errorState, boolean digitsOnly) {
        this.kind = kind;
        this.fieldState = fieldState;
        this.errorState = errorState;
        this.digitsOnly = digitsOnly;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        fieldState.setValue(digitsOnly ? text.replaceAll("[^0-9]", "") : text);
        errorState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
