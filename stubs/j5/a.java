// An icon getter under an obfuscated name: w() is a named placeholder.
package j5;

public final class a {
    public static q0.f_2 w() {
        return new q0.f_2("Filled.Shield");
    }
}
