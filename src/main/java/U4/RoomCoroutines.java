package U4;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

/** Icon actions: a row (ActionRows.actionRow) or a tile with the icon over its title; tapping runs onClick. */
public final class RoomCoroutines {
    private RoomCoroutines() {
    }

    public static void iconActionRow(q0.f_2 icon, String title, Function0 onClick, U.o_2 composer, int changed) {
        U1.ActionRows.actionRow(icon, title, onClick, composer, changed);
    }

    public static void iconActionTile(q0.f_2 icon, String title, Function0 onClick, U.o_2 composer, int changed) {
        composer.V(-1029551934);
        composer.open(LayoutNode.COLUMN, androidx.compose.foundation.a.f(g0.m_2.a, true, onClick, 6));
        S.l1_2.a(icon, null, null, 0L, composer, 48, 12);
        S.i4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.close();
        U.j0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new app.ui.screens.ScreenWrapper(icon, title, onClick, changed, 1));
        }
    }
}
