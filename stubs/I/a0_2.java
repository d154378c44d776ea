// Stand-in for androidx.compose.foundation.text.KeyboardOptions (UI renderer stand-in): kept, not shown.
package I;

public final class a0_2 {
    public final int keyboardType;

    /** KeyboardOptions(capitalization, keyboardType, imeAction, defaults mask). */
    public a0_2(int capitalization, int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
    }
}
