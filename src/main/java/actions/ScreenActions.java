package actions;

/**
 * Helpers of the screens that R8 moved out of their composables: the setters of remembered flags and the
 * createdAt ordering of statuses.
 */
public final class ScreenActions {
    private ScreenActions() {
    }

    /** compareValues(first, second): a null sorts first. */
    public static int compareTimes(Long first, Long second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** Writes value into a remembered flag. */
    public static void setState(runtime.BooleanState state, boolean value) {
        state.setValue(value);
    }

    /** Writes value into the flag that asks for a sync. */
    public static void syncState(runtime.BooleanState state, boolean value) {
        state.setValue(value);
    }
}
