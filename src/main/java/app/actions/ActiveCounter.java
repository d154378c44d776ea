package app.actions;

import kotlin.jvm.functions.Function0;

/** Function0 that switches a flag on; kind 7 is the top bar's "show my QR code". */
public final class ActiveCounter implements Function0 {
    public final int kind;
    public final runtime.BooleanState state;

    public ActiveCounter(int kind, runtime.BooleanState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
