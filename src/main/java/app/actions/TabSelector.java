/*
 * Maps a menu item to an int by its route: the stored value for "chats", the state's current value
 * for "calls", and 0 for anything else.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TabSelector implements Function1 {
    public final /* synthetic */ int chatsTab;
    public final /* synthetic */ runtime.BooleanState callsTab;

    public /* synthetic */ TabSelector(int i, runtime.BooleanState booleanState) {
        this.chatsTab = i;
        this.callsTab = booleanState;
    }

    @Override
    public final Object invoke(Object obj) {
        menu.MenuItem menuItem = (menu.MenuItem) obj;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        String str = menuItem.route;
        if (str.equals("chats")) {
            return Integer.valueOf(this.chatsTab);
        }
        if (str.equals("calls")) {
            // Reads the state on every call, so the latest value is returned.
            return Integer.valueOf(((Number) this.callsTab.getValue()).intValue());
        }
        return 0;
    }
}
