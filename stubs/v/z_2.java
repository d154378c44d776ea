// Stand-in for androidx.compose.animation.core.EasingKt under an obfuscated name (UI renderer stand-in).
package v;

public class z_2 {
    /** LinearEasing. */
    public static final Object a = new Object();
}
