// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (UI renderer stand-in).
package B0;

public final class i_2 {
    /** Constructor. */
    public static final n_2 b = new n_2();
    /** SetCompositionLocalMap, SetMeasurePolicy, SetCompositeKeyHash, SetModifier. */
    public static final h_2 e = new h_2(h_2.OTHER);
    public static final h_2 f = new h_2(h_2.MEASURE_POLICY);
    public static final h_2 i = new h_2(h_2.OTHER);
    public static final h_2 d = new h_2(h_2.MODIFIER);

    public static n_2 a() {
        return b;
    }
}
