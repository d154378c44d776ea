// Stand-in for androidx.compose.material3.ButtonDefaults (UI renderer stand-in): colours are kept, not shown.
package S;

public final class Y_2 {
    /** ContentPadding. */
    public static final A.d0_2 a = new A.d0_2(24, 8, 24, 8);

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed). */
    public static long[] a(long container, long content, long disabledContainer, long disabledContent, Object composer,
            int changed) {
        return new long[] {container, content, disabledContainer, disabledContent};
    }
}
