// Stand-in for androidx.navigation.NavArgumentBuilder under an obfuscated name (UI renderer stand-in).
package T1;

public class g {
    /** The NavArgument.Builder the block fills in. */
    public final A5.i_2 a = new A5.i_2();
}
