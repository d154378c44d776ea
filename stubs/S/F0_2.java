// Stand-in for androidx.compose.material3.ColorScheme (UI renderer stand-in): colors are ARGB longs.
package S;

public final class F0_2 {
    /** primary, onSurface, error. */
    public final long a = 0xFF6750A4L, q = 0xFF1C1B1FL, w = 0xFFB3261EL;

    public long a() {
        return a;
    }
}
