package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * Merged Function0 bodies. Kind 0 gives the signalling relay's base URL (the backend.url setting
 * when set).
 */
public final class PeerEntry implements Function0 {
    public final int kind;

    public PeerEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                String url = System.getProperty("backend.url");
                return url != null ? url : "https://ws.messenger.example";
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
