// Stands in for kotlin.TuplesKt.to under an invented name; its pairs are pairs.FilePair.
package tuples;

import pairs.FilePair;

public final class StringFactory {
    public static FilePair pair(Object first, Object second) {
        return new FilePair(first, second);
    }
}
