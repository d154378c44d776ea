package app.actions;

/** Function0 that switches a flag on; kind 7 is the top bar's "show my QR code". */
public final class ActiveCounter implements functions.Callable2 {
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
