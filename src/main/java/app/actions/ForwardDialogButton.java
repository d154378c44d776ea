package app.actions;

import kotlin.jvm.functions.Function2;

// The forward dialog's cancel button (kind 0): clears the text to forward, which closes the dialog.
public final class ForwardDialogButton implements Function2<Object, Object, Object> {
    public final String text;
    public final U.U_2 selectedState;
    public final int kind;

    public ForwardDialogButton(String text, U.U_2 selectedState, int kind) {
        this.text = text;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.P0_2.button(new StateAction(2, this.selectedState), null, true, DialogSlotContent.label("Cancel"), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
