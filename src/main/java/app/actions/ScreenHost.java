/*
 * Replays one of five row or image composables with stored arguments, picked by kind. Each branch
 * passes title, subtitle and onAction, plus the composer taken from invoke's first argument. The
 * second argument is only unboxed; the flags passed on come from changedBits with bit 0 set, run
 * through U.p_2.U.
 */
package app.actions;

import app.rooms.RoomCoroutines;
import app.ui.screens.AvatarStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ScreenHost implements Function2<Object, Object, Object> {

    public final int kind;

    public final String title;
    public final String subtitle;
    public final Function0 onAction;
    public final int changedBits;

    /**
     * The argument order puts changedBits (i) before kind (i2), and the second string is stored as
     * subtitle.
     */
    public ScreenHost(String title, String localizedMessage, Function0 message, int i, int i2) {
        this.kind = i2;
        this.title = title;
        this.subtitle = localizedMessage;
        this.onAction = message;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.o_2 composer = (U.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // changedBits | 1 forces bit 0 on before U.p_2.U: a stored 6 becomes 7, and a
                // stored 7 stays 7. Every branch does the same.
                int i = U.p_2.U(changedBits | 1);
                HomeScreenKt.AvatarImage(title, subtitle, onAction, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int i2 = U.p_2.U(changedBits | 1);
                RoomCoroutines.RoomRow(title, subtitle, onAction, composer, i2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int i3 = U.p_2.U(changedBits | 1);
                AvatarStore.InfoRow(title, subtitle, onAction, composer, i3);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int i4 = U.p_2.U(changedBits | 1);
                AvatarStore.ActionRow(title, subtitle, onAction, composer, i4);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 to 3 goes to U1.A_2.q.
            default: {
                int i5 = U.p_2.U(changedBits | 1);
                U1.A_2.q(title, subtitle, onAction, composer, i5);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
