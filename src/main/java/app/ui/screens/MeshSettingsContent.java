package app.ui.screens;

import kotlin.jvm.functions.Function1;

/** The mesh settings' shared parts: the ok and error colours of the status dots and texts, and the switch row. */
public final class MeshSettingsContent {
    public static final long okColor = NtripScreens.primaryColor;
    public static final long errorColor = m0.C_2.c(4292891989L);
    public static final int switchRowFlags = 0;

    private MeshSettingsContent() {
    }

    public static void SwitchRow(String title, String subtitle, boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange,
            U.o_2 composer, int changed, int defaults) {
        NtripScreens.switchRow(title, subtitle, checked, enabled, (Function1) onCheckedChange, composer, changed, defaults);
    }
}
