// Stand-in for androidx.compose.ui.text.TextStyle under an invented name (UI renderer stand-in).
package text;

public class TextAppearance extends J0.y_2 {
}
