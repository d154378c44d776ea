// Stand-in for androidx.compose.ui.text.TextStyle under an invented name (UI renderer stand-in).
package styles;

public class TextStyleSpec extends text.TextAppearance {
}
