package app.actions;

public abstract class SharedStateHolder {
    /**
     * A single value shared across the process that starts as null.
     */
    public static final u5.O stateFlow;

    static {
        u5.O flow = u5.B_2.c(null);
        stateFlow = flow;
    }

    public static u5.O getStateFlow() {
        return stateFlow;
    }
}
