package app.common;

import kotlin.jvm.functions.Function1;

/**
 * The "PIN only" switch of the change-passcode form: whether digits only are asked for, and the
 * row that turns it on or off.
 */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static boolean isEnabled(U.U_2 flagState) {
        return Boolean.TRUE.equals(flagState.getValue());
    }

    public static void enabledSwitch(boolean enabled, Function1 onChange, U.o_2 composer, int changed) {
        composer.U(-1064327125);
        composer.open(androidx.compose.ui.node.LayoutNode.ROW, g0.m_2.a);
        S.i4_2.b(Y2.UiStrings.tr("PIN only"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        S.x3_2.a(enabled, onChange, null, null, false, null, null, composer, 0, 124);
        composer.close();
        composer.r(false);
    }
}
