// Stand-in for androidx.compose.foundation.lazy.LazyListState under an invented name (UI renderer stand-in): lists are shown whole, so no item count is laid out.
package app.contacts;

public class ListState extends lists.ListState {
    public LayoutInfo layoutInfo() {
        return new LayoutInfo();
    }

    public static final class LayoutInfo {
        public final int totalItems = 0;
    }
}
