// Stand-in for an R8-merged bucket (UI renderer stand-in): navArgument (x), a material-icons getter (m) and a window-insets padding modifier (v).
package u0;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    /** navArgument(name) { type; nullable; defaultValue }. */
    public static T1.e_2 x(String name, Function1 builder) {
        T1.g argument = new T1.g();
        builder.invoke(argument);
        return new T1.e_2(name, argument.a);
    }

    public static q0.f_2 m() {
        return new q0.f_2("Filled.Backup");
    }

    /** modifier.systemBarsPadding(): no system bars under the renderer, so the modifier as it is. */
    public static g0.p_2 v(Object modifier) {
        return (g0.p_2) modifier;
    }
}
