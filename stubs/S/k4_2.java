// Stand-in for androidx.compose.material3.Typography (UI renderer stand-in).
package S;

public class k4_2 {
    /** headlineSmall, titleSmall, bodyLarge, bodyMedium, bodySmall, labelMedium. */
    public final J0.y_2 f = new styles.TextStyleSpec(), i = new styles.TextStyleSpec(), j = new styles.TextStyleSpec(),
            k_2 = new styles.TextStyleSpec(), l = new styles.TextStyleSpec(), n = new styles.TextStyleSpec();
}
