// Stand-in for androidx.compose.animation.TransitionData under an obfuscated name (UI renderer stand-in).
package u;

public class I_2 {
    public I_2(Object fade, Object slide, E_2 scale, boolean hold, Object effects, int mask) {
    }
}
