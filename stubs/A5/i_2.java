// Stand-in for androidx.navigation.NavArgument.Builder under an obfuscated name (UI renderer stand-in).
package A5;

public class i_2 {
    /** isNullable, defaultValuePresent, type and defaultValue. */
    public boolean a, b;
    public T1.F_2 c;
    public Object d;
}
