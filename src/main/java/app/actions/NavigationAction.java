package app.actions;

import kotlin.jvm.functions.Function0;

/** The top bar's callbacks: kind 0 opens the own profile, kind 1 the settings. */
public final class NavigationAction implements Function0 {
    public final navigation.Navigator navigator;
    public final int kind;

    public NavigationAction(navigation.Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.navigator.navigate(this.kind == 0 ? "profile" : "settings");
        return kotlin.Unit.INSTANCE;
    }
}
