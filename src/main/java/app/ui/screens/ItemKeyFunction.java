package app.ui.screens;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's key of the item at an index: the key function applied to that element of the list. */
public final class ItemKeyFunction implements Function1 {
    public final kotlin.jvm.functions.Function1 key;
    public final int kind;
    public final List items;

    public ItemKeyFunction(kotlin.jvm.functions.Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
