package app.ui.screens;

/** Kind 29: shows or hides the RTK source form by flipping its flag. */
public final class StateLambda implements g5.a {
    public final int kind;
    public final U.U_2 flag;

    public StateLambda(int kind, U.U_2 flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(!(Boolean) flag.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
