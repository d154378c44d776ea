/*
 * Holds one state flow for the whole process, starting as null and separate from
 * SharedFlowHolder's. Every getter call returns this same instance.
 */
package app.actions;

public abstract class SharedStateHolder {
    public static final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    static {
        kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        stateFlow = flow;
    }

    public static kotlinx.coroutines.flow.MutableStateFlow getStateFlow() {
        return stateFlow;
    }
}
