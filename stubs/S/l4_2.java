// Stand-in for androidx.compose.material3.TypographyKt (UI renderer stand-in).
package S;

public final class l4_2 {
    /** LocalTypography. */
    public static final U.O0_2 a = new U.O0_2(composer -> new material.TextStyleSet());
}
