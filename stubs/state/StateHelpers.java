// Stand-in for R8-outlined MutableState.setValue(Boolean) calls under an invented name (UI renderer stand-in).
package state;

public final class StateHelpers {
    public static void setFlag(runtime.BooleanState state, boolean flag) {
        state.setValue(flag);
    }

    public static void clearFlag(runtime.BooleanState state, boolean flag) {
        state.setValue(false);
    }
}
