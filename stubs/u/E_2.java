// Stand-in for androidx.compose.animation.Scale under an obfuscated name (UI renderer stand-in).
package u;

public class E_2 {
    public E_2(float scale, long transformOrigin, v.j0_2 animationSpec) {
    }
}
