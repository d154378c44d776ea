package U1;

/**
 * R8-merged bucket: ClipKt.clip (L) and the outlined tab-bar icons (Z, a0, b0, c0) of the UI renderer stand-in.
 */
public final class A_2 {
    /** modifier.clip(shape). */
    public static g0.p_2 L(Object modifier, Object shape) {
        return androidx.compose.ui.Modifier.with(modifier, "clip", shape);
    }

    public static q0.f_2 Z() {
        return new q0.f_2("Outlined.Call");
    }

    public static q0.f_2 a0() {
        return new q0.f_2("Outlined.Chat");
    }

    public static q0.f_2 b0() {
        return new q0.f_2("Outlined.People");
    }

    public static q0.f_2 c0() {
        return new q0.f_2("Outlined.Lock");
    }
}
