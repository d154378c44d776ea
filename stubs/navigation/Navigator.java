// Stand-in for androidx.navigation.NavHostController under an invented name (UI renderer stand-in); T1.B_2 is its one runtime type.
package navigation;

public class Navigator extends androidx.navigation.NavController {
}
