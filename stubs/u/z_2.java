// Stand-in for androidx.compose.animation.EnterTransition under an obfuscated name (UI renderer stand-in): content appears at once.
package u;

public class z_2 {
    public z_2(I_2 data) {
    }

    /** plus(other). */
    public z_2 a(z_2 other) {
        return this;
    }
}
