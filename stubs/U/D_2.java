// Stand-in for androidx.compose.runtime.DisposableEffectScope under an obfuscated name (UI renderer stand-in): the receiver of a DisposableEffect block.
package U;

public class D_2 {
}
