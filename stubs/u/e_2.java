// Stand-in for androidx.compose.animation.AnimatedContentScope under an obfuscated name (UI renderer stand-in): the receiver of route contents.
package u;

public class e_2 {
}
