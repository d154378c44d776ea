package app.actions;

import app.ui.screens.ScreenContentSlot;

/** The mesh screen's top bar (kind 6): the "Mesh network" title and a back button that runs onBack. */
public final class CallbackContent implements g5.e_2 {
    public final int kind;
    public final g5.a onBack;

    public CallbackContent(int kind, g5.a onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> navigationIcon = (c, ch) -> {
            S.l1_2.a(util.SetOps.backIcon(), app.i18n.UiStrings.get("Back"), androidx.compose.foundation.a.f(g0.m_2.a, true, onBack, 6), 0L, c, 0, 0);
            return S4.k.a;
        };
        S.N.b(ScreenContentSlot.MESH_NETWORK, null, navigationIcon, null, null, null, composer, 0, 0);
        return S4.k.a;
    }
}
