package app.actions;

import kotlin.jvm.functions.Function0;

// Dialog and sheet toggles of the home shell; kind selects which state is set and to what.
public final class StateAction implements Function0 {
    /**
     * 0 and 6 open the invite sheet, 1 closes it; 2 clears the chat to forward, 3 closes the new-group
     * dialog, 4 clears the contact to add, 5 closes the QR dialog.
     */
    public final int kind;
    public final U.U_2 state;

    public StateAction(int kind, U.U_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
            case 3:
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
