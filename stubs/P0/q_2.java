// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (UI renderer stand-in).
package P0;

public final class q_2 {
}
