// Stand-in for androidx.compose.animation.core.TweenSpec under an obfuscated name (UI renderer stand-in): kept, never run.
package v;

public class j0_2 {
    public final int durationMillis;

    public j0_2(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
