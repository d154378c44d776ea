package app.ui.screens;

import kotlin.jvm.functions.Function2;

/** Recomposition callback: draws NtripScreens.rtkSection again with the arguments and flags captured at creation. */
public final class ListRestartLambda implements Function2<Object, Object, Object> {
    public final java.util.List list;
    public final int changed;
    public final int kind;

    public ListRestartLambda(java.util.List list, int changed, int kind) {
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NtripScreens.rtkSection(list, (U.o_2) composer, U.p_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
