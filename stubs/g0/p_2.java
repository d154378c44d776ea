// Stand-in for androidx.compose.ui.Modifier under an obfuscated name (UI renderer stand-in).
package g0;

public interface p_2 {
}
