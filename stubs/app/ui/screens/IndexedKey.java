// Stand-in for the key lambda of LazyListScope.items(list, key) under another invented name (UI renderer stand-in).
package app.ui.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class IndexedKey extends ListItemKeys {
    public IndexedKey(Function1 key, int kind, List items) {
        super(key, kind, items);
    }
}
