// Stand-in for androidx.compose.ui.graphics.Shape (UI renderer stand-in).
package V1;

public interface l {
}
