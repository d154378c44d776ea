// Stand-in for androidx.compose.runtime.CompositionLocalMap (UI renderer stand-in): the values provided to a part of the composition.
package U;

import java.util.HashMap;

public final class e0_2 {
    final e0_2 parent;
    final HashMap<Object, Object> values = new HashMap<>();

    public e0_2(e0_2 parent) {
        this.parent = parent;
    }

    /** True when the local has a provided value here or above; the value is put in out[0]. */
    boolean lookup(Object local, Object[] out) {
        for (e0_2 map = this; map != null; map = map.parent) {
            if (map.values.containsKey(local)) {
                out[0] = map.values.get(local);
                return true;
            }
        }
        return false;
    }
}
