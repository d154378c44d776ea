package app.ui.screens;

import kotlin.jvm.functions.Function3;

/** A source type button's text (kind 0 the selected type, 1 another). */
public final class LabelLambda implements Function3<Object, Object, Object, Object> {
    public final String label;
    public final int kind;

    public LabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        S.i4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
