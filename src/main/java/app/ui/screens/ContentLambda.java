package app.ui.screens;

import kotlin.jvm.functions.Function3;

/** Kind 4: the RTK source form's toggle button text, "Hide" while the form shows, else "Set up". */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final U.U_2 flag;

    public ContentLambda(int kind, U.U_2 flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new FormComposables.LabelText((Boolean) flag.getValue() ? "Hide" : "Set up").invoke(scope, composer, changed);
    }
}
