// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec under an obfuscated name (UI renderer stand-in): kept, never run.
package v;

public class E_2 {
    public E_2(j0_2 animation, int repeatMode, long initialStartOffset) {
    }
}
