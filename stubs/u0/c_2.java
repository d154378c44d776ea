// Stand-in for androidx.navigation.NamedNavArgumentKt (navArgument) under an obfuscated name (UI renderer stand-in).
package u0;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    /** navArgument(name) { type; nullable; defaultValue }. */
    public static T1.e_2 x(String name, Function1 builder) {
        T1.g argument = new T1.g();
        builder.invoke(argument);
        return new T1.e_2(name, argument.a);
    }
}
