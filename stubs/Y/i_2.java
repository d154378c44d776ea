// Stand-in for a Compose snapshot mutation policy under an obfuscated name (UI renderer stand-in); read and ignored where R4.a is made.
package Y;

public class i_2 {
    public static final i_2 b = new i_2();
}
