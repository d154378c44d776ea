// Stands in for kotlin.collections.MapsKt.mapOf(vararg Pair) under an invented name; takes the Pair stand-ins.
package collections;

import java.util.Map;
import kotlin.Pair;

public final class MapOps {
    public static Map mapOf(Object[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            Object pair = pairs[i];
            if (pair instanceof core.FilePair) {
                real[i] = new Pair(((core.FilePair) pair).first, ((core.FilePair) pair).second);
            } else {
                real[i] = new Pair(((lang.Pair) pair).first, ((lang.Pair) pair).second);
            }
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
