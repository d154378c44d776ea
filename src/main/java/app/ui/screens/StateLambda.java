package app.ui.screens;

import kotlin.jvm.functions.Function0;

/** Kind 29: shows or hides the RTK source form by flipping its flag. */
public final class StateLambda implements Function0 {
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
