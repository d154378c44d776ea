package app.actions;

public abstract class EventChannels {
    /**
     * Created once when the class loads, and shared by every caller.
     */
    public static final u5.A_2 channel$delegate;

    static {
        u5.A_2 flow = u5.B_2.b(0, 16, null, 5);
        channel$delegate = flow;
    }
}
