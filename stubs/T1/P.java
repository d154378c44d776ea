// Stand-in for androidx.navigation.PopUpToBuilder under an obfuscated name (UI renderer stand-in).
package T1;

public class P {
    /** inclusive and saveState. */
    public boolean a, b;
}
