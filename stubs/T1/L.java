// Stand-in for androidx.navigation.NavType.Companion under an obfuscated name (UI renderer stand-in).
package T1;

public class L {
    /** StringType. */
    public static final F_2 j = new F_2();
}
