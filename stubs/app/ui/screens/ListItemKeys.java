// Stand-in for the key lambda of LazyListScope.items(list, key) under an invented name (UI renderer stand-in): the key of the item at an index.
package app.ui.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ListItemKeys implements Function1<Object, Object> {
    private final Function1 key;
    private final List items;

    public ListItemKeys(Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
