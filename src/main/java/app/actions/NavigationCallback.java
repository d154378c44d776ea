package app.actions;

import kotlin.jvm.functions.Function0;

/** Back from a home route (kinds 9 self profile, 10 chat background, 16 mesh, 17 terms): pops the back stack. */
public final class NavigationCallback implements Function0 {
    public final T1.B_2 navigator;
    public final int kind;

    public NavigationCallback(T1.B_2 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.navigator.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
