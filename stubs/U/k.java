// Stand-in for androidx.compose.runtime.Composer.Companion (UI renderer stand-in).
package U;

public final class k {
    /** Composer.Empty: what rememberedValue() gives for a slot with nothing remembered yet. */
    public static final O a = new O();
}
