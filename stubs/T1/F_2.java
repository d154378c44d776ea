// Stand-in for androidx.navigation.NavType under an obfuscated name (UI renderer stand-in); route arguments are kept as strings.
package T1;

public class F_2 {
}
