package app.ui.screens;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's content type of the item at an index: none, as for items given without one. */
public final class SeenStatusJob implements Function1 {
    public final int kind;
    public final List items;

    public SeenStatusJob(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
