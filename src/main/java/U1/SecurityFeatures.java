package U1;

import androidx.compose.ui.node.LayoutNode;

/** One row of the privacy and safety list: the feature's title in bold over its explanation, both translated. */
public final class SecurityFeatures {
    private SecurityFeatures() {
    }

    public static void featureItem(String title, String body, U.o_2 composer, int changed) {
        composer.U(-1807264410);
        composer.open(LayoutNode.COLUMN, androidx.compose.foundation.layout.c_2.d(g0.m_2.a, 1.0f));
        S.i4_2.b(Y2.UiStrings.tr(title), null, 0L, 0L, null, O0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((S.k4_2) composer.k(S.l4_2.a)).i, composer, 196608, 0, 65502);
        S.i4_2.b(Y2.UiStrings.tr(body), null, m0.r_2.c(0.7f, ((S.F0_2) composer.k(S.H0_2.a)).q), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, ((S.k4_2) composer.k(S.l4_2.a)).l, composer, 0, 0, 65530);
        composer.close();
        composer.r(false);
    }
}
