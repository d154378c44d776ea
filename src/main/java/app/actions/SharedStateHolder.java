package app.actions;

public abstract class SharedStateHolder {
    /**
     * A single value shared across the process that starts as null.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    static {
        kotlinx.coroutines.flow.MutableStateFlow flow = u5.B_2.c(null);
        stateFlow = flow;
    }

    public static kotlinx.coroutines.flow.MutableStateFlow getStateFlow() {
        return stateFlow;
    }
}
