// Stand-in for androidx.compose.ui.geometry.Offset (UI renderer stand-in): an offset is two floats packed in a long (x high, y low).
package l0;

public final class c_2 {
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
