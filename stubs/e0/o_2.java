// Stand-in for androidx.compose.runtime.snapshots.Snapshot under an obfuscated name (UI renderer stand-in): there is one global snapshot, applied at once.
package e0;

public class o_2 {
    private static final o_2 current = new o_2();

    /** Snapshot.Companion.getCurrent(). */
    public static o_2 j() {
        return current;
    }

    /** Called after new state objects are made; writes are already visible. */
    public void d() {
    }
}
