// Stand-in for the remembered state object of the bottom bar under an obfuscated name (UI renderer stand-in): nothing is read from it.
package R4;

public class a extends appbar.NavBarStyle {
}
