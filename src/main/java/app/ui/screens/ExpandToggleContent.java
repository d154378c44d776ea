/*
 * Builds the label for a TextButton-style content block that reports whether a list is expanded.
 * Each invoke reads the shared expanded state and the current list size, so the label always
 * follows them.
 */
package app.ui.screens;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class ExpandToggleContent implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the case in invoke; both cases run the same steps.
     */
    public final int variant;
    /**
     * Only this list's size is used, shown in the collapsed label.
     */
    public final List items;
    /**
     * Read on every invoke as a Boolean; true selects the expanded label.
     */
    public final U.U_2 expanded;

    public ExpandToggleContent(List list, U.U_2 expandedState, int variant) {
        this.variant = variant;
        this.items = list;
        this.expanded = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                A.k0_2 scope = (A.k0_2) obj;
                U.o_2 composer = (U.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The label is emitted unless changed & 17 is exactly 16 and composer.D() is true.
                // For example, changed 16 with D() true calls P() instead, while changed 0 or 17
                // always emits.
                if ((changed & 17) != 16 || !composer.D()) {
                    // A true state gives "Show less". A false state gives "All {0}" with the size
                    // as text, e.g. "12" for twelve items.
                    S.i4_2.b(((Boolean) this.expanded.getValue()).booleanValue() ? Y2.UiStrings.tr("Show less") : Y2.UiStrings.tr("All {0}", String.valueOf(this.items.size())), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            default:
                A.k0_2 scope2 = (A.k0_2) obj;
                U.o_2 composer2 = (U.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.D()) {
                    S.i4_2.b(((Boolean) this.expanded.getValue()).booleanValue() ? Y2.UiStrings.tr("Show less") : Y2.UiStrings.tr("All {0}", String.valueOf(this.items.size())), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.P();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
