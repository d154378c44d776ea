package app.ui.screens;

import kotlin.jvm.functions.Function2;

/** A top bar's navigation icon: the back arrow, which runs onBack when tapped. */
public final class BackButtonContent implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onBack;

    public BackButtonContent(kotlin.jvm.functions.Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        S.l1_2.a(util.SetOps.backIcon(), app.i18n.UiStrings.get("Back"), androidx.compose.foundation.a.f(g0.m_2.a, true, onBack, 6), 0L,
                composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
