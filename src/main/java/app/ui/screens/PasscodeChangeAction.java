package app.ui.screens;

import kotlin.jvm.functions.Function1;

/** Kind 9: the vault lock's passcode field; the typed passcode replaces the old one and clears the wrong-passcode mark. */
public final class PasscodeChangeAction implements Function1 {
    public final U.U_2 passcodeState;
    public final U.U_2 errorState;
    public final int kind;

    public PasscodeChangeAction(U.U_2 passcodeState, U.U_2 errorState, int kind) {
        this.passcodeState = passcodeState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        passcodeState.setValue(value);
        errorState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
