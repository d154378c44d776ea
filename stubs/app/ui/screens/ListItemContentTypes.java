// Stand-in for the content-type lambda of LazyListScope.items(list) under an invented name (UI renderer stand-in): no content type (null).
package app.ui.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ListItemContentTypes implements Function1<Object, Object> {
    public ListItemContentTypes(int kind, List items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
