package app.ui.screens;

import kotlin.jvm.functions.Function2;

/** Recomposition callback: draws NtripScreens.sectionTitle again with the arguments and flags captured at creation. */
public final class TextRestartLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestartLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NtripScreens.sectionTitle(text, (U.o_2) composer, U.p_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
