// Stand-in for androidx.navigation.NamedNavArgument under an obfuscated name (UI renderer stand-in).
package T1;

public class e_2 {
    public final String name;
    public final A5.i_2 argument;

    public e_2(String name, A5.i_2 argument) {
        this.name = name;
        this.argument = argument;
    }
}
