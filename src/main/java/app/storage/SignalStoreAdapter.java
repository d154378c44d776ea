package app.storage;

import kotlin.jvm.functions.Function0;

/** The signal engine's store: it reaches the app's context through the callback it is given. */
public final class SignalStoreAdapter {
    public final Function0 contextSource;

    public SignalStoreAdapter(Function0 contextSource) {
        this.contextSource = contextSource;
    }
}
