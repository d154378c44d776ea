package U1;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

/** A full-width row of the settings lists: the icon, then the title; tapping the row runs onClick. */
public final class ActionRows {
    private ActionRows() {
    }

    public static void actionRow(q0.f_2 icon, String title, Function0 onClick, U.o_2 composer, int changed) {
        composer.V(-1468920151);
        composer.open(LayoutNode.ROW, androidx.compose.foundation.a.f(
                androidx.compose.foundation.layout.c_2.d(g0.m_2.a, 1.0f), true, onClick, 6));
        S.l1_2.a(icon, null, null, 0L, composer, 48, 12);
        S.i4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.close();
        U.j0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new app.ui.screens.ScreenWrapper(icon, title, onClick, changed, 3));
        }
    }
}
