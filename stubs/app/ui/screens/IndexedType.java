// Stand-in for the content-type lambda of LazyListScope.items(list) under another invented name (UI renderer stand-in).
package app.ui.screens;

import java.util.List;

public class IndexedType extends ListItemContentTypes {
    public IndexedType(int kind, List items) {
        super(kind, items);
    }
}
