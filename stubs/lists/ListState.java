// Stand-in for androidx.compose.foundation.lazy.LazyListState under an invented name (UI renderer stand-in): lists are shown whole, so it holds no scroll position.
package lists;

public class ListState {
}
