// Stand-in for androidx.compose.animation.EnterExitTransitionKt under an obfuscated name (UI renderer stand-in).
package u;

public final class u_2 {
    /** fadeIn(spec). */
    public static z_2 a(v.j0_2 spec, int mask) {
        return new z_2(null);
    }

    /** fadeOut(spec): content leaves at once. */
    public static Object b(v.j0_2 spec, int mask) {
        return new Object();
    }
}
