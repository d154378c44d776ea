// Stand-in for androidx.compose.ui.Alignment.Vertical (UI renderer stand-in).
package g0;

public interface f_2 {
}
