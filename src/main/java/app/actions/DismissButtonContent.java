package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// The close button of the QR dialog (kind 0): runs onDismiss.
public final class DismissButtonContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 onDismiss;

    public DismissButtonContent(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.P0_2.button(this.onDismiss, null, true, DialogSlotContent.label("Close"), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
