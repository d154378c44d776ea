package app.forms;

import kotlin.jvm.functions.Function1;

/** onCheckedChange of the "PIN only" switch: sets the flag and clears both new-passcode fields and the error. */
public final class ToggleUpdater implements Function1 {
    public final U.U_2 flagState;
    public final U.U_2 secondaryState;
    public final U.U_2 tertiaryState;
    public final U.U_2 errorState;
    public final int kind;

    public ToggleUpdater(U.U_2 flagState, U.U_2 secondaryState, U.U_2 tertiaryState, U.U_2 errorState, int kind) {
        this.flagState = flagState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        flagState.setValue(value);
        secondaryState.setValue("");
        tertiaryState.setValue("");
        errorState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
