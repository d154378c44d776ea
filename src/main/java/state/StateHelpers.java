package state;

/** Setters of remembered flags that R8 moved out of their composables. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static void setFlag(runtime.BooleanState state, boolean value) {
        state.setValue(value);
    }

    public static void clearFlag(runtime.BooleanState state, boolean value) {
        state.setValue(value);
    }
}
