// Stands in for kotlin.collections.ArraysKt (byte arrays) under an invented name.
package collections;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtils {
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
