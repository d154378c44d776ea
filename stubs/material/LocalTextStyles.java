// Stand-in for androidx.compose.material3.TypographyKt under an invented name (UI renderer stand-in).
package material;

public final class LocalTextStyles {
    public static final U.O0_2 CURRENT = S.l4_2.a;
}
