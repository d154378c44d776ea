package app.actions;

public abstract class EventChannels {
    /**
     * Created once when the class loads, and shared by every caller.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow channel$delegate;

    static {
        kotlinx.coroutines.flow.MutableSharedFlow flow = u5.B_2.b(0, 16, null, 5);
        channel$delegate = flow;
    }
}
