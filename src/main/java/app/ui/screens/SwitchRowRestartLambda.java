package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Recomposition callback: draws NtripScreens.switchRow again with the arguments and flags captured at creation. */
public final class SwitchRowRestartLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changed;
    public final int defaults;

    public SwitchRowRestartLambda(String title, String subtitle, boolean checked, boolean enabled, Function1 onCheckedChange, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NtripScreens.switchRow(title, subtitle, checked, enabled, onCheckedChange, (U.o_2) composer, U.p_2.U(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
