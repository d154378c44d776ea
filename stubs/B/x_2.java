// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem (UI renderer stand-in): a laid-out list item.
package B;

import java.util.List;

public class x_2 {
    /** key, placeables, mainAxisSizeWithSpacings, offset (main axis), nonScrollableItem. */
    public final Object h;
    public final List<Object> b;
    public final int m;
    public int k;
    public boolean o;

    public x_2(Object key, List<Object> placeables, int mainAxisSizeWithSpacings) {
        this.h = key;
        this.b = placeables;
        this.m = mainAxisSizeWithSpacings;
    }

    /** getParentData(index). */
    public Object a(int index) {
        return ((z0.N) b.get(index)).i();
    }

    /** position(mainAxisOffset, layoutWidth, layoutHeight). */
    public void c(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        k = mainAxisOffset;
    }
}
