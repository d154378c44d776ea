// Stand-in for androidx.compose.foundation.lazy.LazyListScope (UI renderer stand-in): items are kept, then all composed.
package B;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public class h_2 {
    final ArrayList<Object[]> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent): key is a Function1 of the index or null; itemContent takes (item scope, index). */
    public void H(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Object[] {count, key, itemContent});
    }

    /** item(content): content takes the item scope. */
    public static void G(h_2 scope, Object content) {
        scope.intervals.add(new Object[] {-1, null, content});
    }

    /** LazyColumn's body: each item in a group keyed by its key (or position). */
    public static void compose(Object content, U.o_2 composer, Object modifier) {
        h_2 scope = new lazylayout.ContactListScope();
        ((Function1) content).invoke(scope);
        composer.open(androidx.compose.ui.node.LayoutNode.LIST, modifier);
        int position = 0;
        for (Object[] interval : scope.intervals) {
            int count = (Integer) interval[0];
            for (int index = 0; index < (count < 0 ? 1 : count); index++, position++) {
                Object key = interval[1] != null && count >= 0 ? ((Function1) interval[1]).invoke(index) : position;
                composer.startGroup(key);
                if (count < 0) {
                    composer.call(interval[2], b_2.INSTANCE);
                } else {
                    composer.call(interval[2], b_2.INSTANCE, index);
                }
                composer.endGroup();
            }
        }
        composer.close();
    }
}
