// Stand-in for androidx.compose.material3.Typography under an invented name (UI renderer stand-in).
package material;

public class TextStyleSet extends S.k4_2 {
    public final text.TextAppearance titleStyle = (text.TextAppearance) i, bodyStyle = (text.TextAppearance) k_2;
}
