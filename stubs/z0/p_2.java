// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (UI renderer stand-in): there is no layout pass.
package z0;

public interface p_2 {
}
