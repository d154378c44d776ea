package V;

/**
 * R8-merged bucket; here TextUnitKt.getSp (H) of the UI renderer stand-in: an sp value is its float's bits, as
 * o0.d_2.b0 reads it.
 */
public final class q_2 {
    private q_2() {
    }

    public static long H(int value) {
        return Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }
}
