// Stand-in for the key lambda of LazyListScope.items(list, key) under an obfuscated name (UI renderer stand-in).
package A;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class r0_2 extends app.ui.screens.ListItemKeys {
    public r0_2(Function1 key, int kind, List items) {
        super(key, kind, items);
    }
}
