/*
 * Renders a navigation bar for the current destination, but only when matchesAnyName accepts that
 * destination against the stored list. It remembers three per-item callbacks: a selection test
 * (ItemMapper kind 0), a per-route integer from TabSelector, and a click handler built from the
 * navigator. These go to EnumEntriesFactory.render together with the bar style and entries. Each
 * callback is rebuilt only when the values it captures change.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ChatTabContent implements Function2<Object, Object, Object> {
    public final /* synthetic */ navigation.Destination chat;
    public final /* synthetic */ ArrayList items;
    public final /* synthetic */ appbar.NavBarStyle listState;
    public final /* synthetic */ List entries;
    public final /* synthetic */ int tabIndex;
    public final /* synthetic */ runtime.BooleanState filterState;
    public final /* synthetic */ navigation.Navigator scope;

    public /* synthetic */ ChatTabContent(navigation.Destination destination, ArrayList arrayList, appbar.NavBarStyle navBarStyle, List list, int i, runtime.BooleanState booleanState, navigation.Navigator navigator) {
        this.chat = destination;
        this.items = arrayList;
        this.listState = navBarStyle;
        this.entries = list;
        this.tabIndex = i;
        this.filterState = booleanState;
        this.scope = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.ComposerScope composer = (runtime.ComposerScope) obj;
        // Skips the body when the low two bits of the change flags equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList arrayList = this.items;
            navigation.Destination destination = this.chat;
            // When this check fails, nothing is composed and Unit is returned.
            if (HomeScreenKt.matchesAnyName((T1.w_2) destination, arrayList)) {
                composer.startGroup(776254290);
                boolean changedSelected = composer.changedInstance(destination);
                Object selected = composer.rememberedValue();
                runtime.EmptyValue empty = runtime.Remember.EMPTY;
                // The selection test walks the destination's hierarchy and marks an item selected
                // when any route there equals the item's route. It is rebuilt only when the
                // destination instance changes.
                if (changedSelected || selected == empty) {
                    selected = new ItemMapper(0, destination);
                    composer.updateRememberedValue(selected);
                }
                Function1 unaryFunction = (Function1) selected;
                composer.endGroup(false);
                composer.startGroup(776259462);
                int i = this.tabIndex;
                boolean changedTab = composer.changed(i);
                runtime.BooleanState booleanState = this.filterState;
                // Keyed on both the tab index and the state instance, with | so that both checks
                // run. For example, index 3 and a state holding 5 give 3 for "chats", 5 for
                // "calls" and 0 for other routes.
                boolean changedBadge = changedTab | composer.changed(booleanState);
                Object badge = composer.rememberedValue();
                if (changedBadge || badge == empty) {
                    badge = new TabSelector(i, booleanState);
                    composer.updateRememberedValue(badge);
                }
                Function1 unaryFunction2 = (Function1) badge;
                composer.endGroup(false);
                composer.startGroup(776268303);
                navigation.Navigator navigator = this.scope;
                boolean changedClick = composer.changedInstance(navigator);
                Object click = composer.rememberedValue();
                if (changedClick || click == empty) {
                    // Rebuilt only when the navigator instance changes.
                    click = new NavigationRoutes((T1.B_2) navigator, 1);
                    composer.updateRememberedValue(click);
                }
                Function1 unaryFunction3 = (Function1) click;
                composer.endGroup(false);
                List list = this.entries;
                navbar.EnumEntriesFactory.render(this.listState, list, unaryFunction, unaryFunction2, unaryFunction3, null, composer, 6);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
