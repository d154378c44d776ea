// Stands in for kotlin.collections.MapsKt.mapOf(vararg Pair) under an invented name; takes pairs.FilePair.
package maps;

import java.util.Map;
import kotlin.Pair;
import pairs.FilePair;

public final class MapOps {
    public static Map toMap(FilePair[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
