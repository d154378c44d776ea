package app.ui.screens;

import kotlin.jvm.functions.Function2;

/** Recomposition callback: draws NtripScreens.sectionCard again with the arguments and flags captured at creation. */
public final class ContentRestartLambda implements Function2<Object, Object, Object> {
    public final c0.a content;
    public final int changed;
    public final int kind;

    public ContentRestartLambda(c0.a content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NtripScreens.sectionCard(content, (U.o_2) composer, U.p_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
