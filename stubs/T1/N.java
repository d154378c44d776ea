// Stand-in for androidx.navigation.Navigator under an obfuscated name (UI renderer stand-in); only empty arrays of it are made.
package T1;

public class N {
}
