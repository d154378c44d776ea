// Stand-in for androidx.compose.animation.core.InfiniteTransition under an obfuscated name (UI renderer stand-in): nothing moves.
package v;

public class I_2 {
}
