// Stand-in for androidx.compose.ui.geometry.Size (UI renderer stand-in): a size is two floats packed in a long (width high, height low).
package l0;

public final class f_2 {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float c(long size) {
        return Math.min(d(size), b(size));
    }
}
