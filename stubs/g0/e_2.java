// Stand-in for androidx.compose.ui.Alignment.Horizontal (UI renderer stand-in).
package g0;

public interface e_2 {
}
