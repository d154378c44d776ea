// Stand-in for androidx.compose.animation.core (AnimationSpecKt, InfiniteTransitionKt) under an obfuscated name (UI renderer stand-in): no animation, values stand at their target.
package v;

public final class d_2 {
    /** An animated value: d is its state. */
    public static final class Animated {
        public final U.N0_2 d;

        Animated(Object value) {
            this.d = new U.b0_2<>(value);
        }
    }

    /** tween(durationMillis, delayMillis, easing). */
    public static j0_2 s(int durationMillis, int delayMillis, Object easing, int mask) {
        return new j0_2(durationMillis);
    }

    /** rememberInfiniteTransition(label). */
    public static I_2 q(String label, Object composer, int changed) {
        return new I_2();
    }

    /** transition.animateFloat(target, spec, label): stands at target. */
    public static Animated f(I_2 transition, float target, E_2 spec, String label, Object composer, int changed, int defaults) {
        return new Animated(target);
    }
}
