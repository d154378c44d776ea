package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Recomposition callback: draws NtripScreens.mainScreen again with the arguments and flags captured at creation. */
public final class CallbacksRestartLambda implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final Function1 onOpenChat;
    public final int changed;
    public final int kind;

    public CallbacksRestartLambda(Function0 onBack, Function1 onOpenChat, int changed, int kind) {
        this.onBack = onBack;
        this.onOpenChat = onOpenChat;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NtripScreens.mainScreen(U.p_2.U(changed | 1), (U.o_2) composer, onBack, onOpenChat);
        return kotlin.Unit.INSTANCE;
    }
}
