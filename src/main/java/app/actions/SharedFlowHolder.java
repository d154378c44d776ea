package app.actions;

public abstract class SharedFlowHolder {
    /**
     * A single value shared across the process that starts as null; it is kept apart from
     * SharedStateHolder's.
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
