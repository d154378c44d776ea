// Stand-in for androidx.compose.runtime.Recomposer (UI renderer stand-in): a state write schedules every live composition.
package androidx.compose.runtime;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Recomposer {
    private static final CopyOnWriteArraySet<Runnable> hosts = new CopyOnWriteArraySet<>();

    private Recomposer() {
    }

    /** A host's runnable posts one recomposition of its content on the main looper. */
    public static void register(Runnable host) {
        hosts.add(host);
    }

    public static void unregister(Runnable host) {
        hosts.remove(host);
    }

    /** Called on every state change, from any thread. */
    public static void invalidate() {
        for (Runnable host : hosts) {
            host.run();
        }
    }
}
