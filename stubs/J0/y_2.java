// Stand-in for androidx.compose.ui.text.TextStyle (UI renderer stand-in): styles don't show.
package J0;

public class y_2 {
}
