package V;

/** Whether the app is in the foreground; an incoming call then needs no notification. */
public final class ActiveChatState {
    public static volatile boolean isActive;

    private ActiveChatState() {
    }
}
