package app.storage;

/** The signal engine's store: it reaches the app's context through the callback it is given. */
public final class SignalStoreAdapter {
    public final g5.a contextSource;

    public SignalStoreAdapter(g5.a contextSource) {
        this.contextSource = contextSource;
    }
}
