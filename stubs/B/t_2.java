// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItemProvider (UI renderer stand-in).
package B;

import java.util.List;

public class t_2 {
    /** The item provider, whose d is the key index map. */
    public final Items a_2;

    public t_2(Items items) {
        this.a_2 = items;
    }

    /** getAndMeasure(index). */
    public x_2 a(int index) {
        return a_2.items.get(index);
    }

    /** LazyListItemProvider: the items and their key index map. */
    public static final class Items {
        public final List<x_2> items;
        public final D.z_2 d;

        public Items(List<x_2> items, D.z_2 keyIndexMap) {
            this.items = items;
            this.d = keyIndexMap;
        }
    }
}
