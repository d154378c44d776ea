package app.ui.screens;

/** Kind 4: the RTK source form's toggle button text, "Hide" while the form shows, else "Set up". */
public final class ContentLambda implements g5.f_2 {
    public final int kind;
    public final U.U_2 flag;

    public ContentLambda(int kind, U.U_2 flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        return new FormComposables.LabelText((Boolean) flag.getValue() ? "Hide" : "Set up").c(scope, composer, changed);
    }
}
