// Stand-in for the remembered state object of the bottom bar under an invented name (UI renderer stand-in); R4.a is its one runtime type.
package appbar;

public class NavBarStyle {
}
