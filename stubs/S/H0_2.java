// Stand-in for androidx.compose.material3.ColorSchemeKt (UI renderer stand-in).
package S;

public final class H0_2 {
    /** LocalColorScheme. */
    public static final U.O0_2 a = new U.O0_2(composer -> new F0_2());
}
