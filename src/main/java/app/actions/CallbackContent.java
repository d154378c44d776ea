package app.actions;

import app.ui.screens.BackButtonContent;
import app.ui.screens.ScreenContentSlot;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The mesh screen's top bar (kind 6): the "Mesh network" title and a back button that runs onBack. */
public final class CallbackContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 onBack;

    public CallbackContent(int kind, Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        S.N.b(ScreenContentSlot.MESH_NETWORK, null, new BackButtonContent(onBack), null, null, null, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
