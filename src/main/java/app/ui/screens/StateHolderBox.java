package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function2;

/** Kind 0: the background page's box for phones that stop background apps: why, and a button to their autostart settings. */
public final class StateHolderBox implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;

    public StateHolderBox(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        S.i4_2.b(Y2.UiStrings.tr("Your phone brand closes background apps aggressively, which can delay messages and calls. Open settings and allow PliusC3 to auto-start and run without restrictions."),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        kotlin.jvm.functions.Function0<Object> open = () -> {
            android.content.ComponentName component = app.device.AutostartHelper.AUTOSTART_BRANDS.get(
                    android.os.Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT));
            try {
                context.startActivity(new Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (RuntimeException ignored) {
                // The maker's settings screen may be missing on this build of the phone.
            }
            return kotlin.Unit.INSTANCE;
        };
        S.P0_2.o(open, null, true, null, null, null, null, null, null, StartupSingletons.primaryButtonContent, composer, 0, 510);
        return kotlin.Unit.INSTANCE;
    }
}
