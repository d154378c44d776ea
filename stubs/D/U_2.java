// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList (UI renderer stand-in).
package D;

import java.util.ArrayList;

public final class U_2 {
    /** Each interval as {size, value}. */
    public final ArrayList<Object[]> intervals = new ArrayList<>();

    /** addInterval(size, value). */
    public void b(int size, Object value) {
        if (size > 0) {
            intervals.add(new Object[] {size, value});
        }
    }
}
