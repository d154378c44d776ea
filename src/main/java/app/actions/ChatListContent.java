/*
 * Builds composable content in one of two modes, chosen by the constructor used. Mode 0 checks the
 * current route against a list of prefixes. On a match it renders a detail screen titled from the
 * matching menu item, with remembered navigation callbacks and a nested content lambda. Mode 1
 * renders a full-size lazy column whose content builder is remembered and rebuilt only when its
 * lists or callbacks change. Both modes skip their body when the composer reports nothing changed,
 * and both return Unit.
 */
package app.actions;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.i18n.UiStrings;
import app.ui.screens.ListContentBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both modes share these fields but give them different meanings. In mode 0 they hold the
 * destination, prefix list, menu items, navigator and states. In mode 1 several Object fields hold
 * Function1 callbacks or Lists. The casts in invoke therefore only hold for the constructor that
 * set mode.
 */
public final class ChatListContent implements Function2<Object, Object, Object> {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object chat;
    public final /* synthetic */ Object keys;
    public final /* synthetic */ List items;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ runtime.BooleanState searchState;
    public final /* synthetic */ runtime.BooleanState dialogState;
    public final /* synthetic */ runtime.BooleanState selectedTab;
    public final /* synthetic */ Object query;
    public final /* synthetic */ Object sortOrder;
    public final /* synthetic */ Object unread;
    public final /* synthetic */ Object filter;

    /**
     * Mode 0 shows the detail screen for the current route. searchState must hold
     * app.identity.Identity, dialogState feeds ActiveCounter, and the last four states go to
     * LocationUpdateListener.
     */
    public /* synthetic */ ChatListContent(navigation.Destination destination, ArrayList arrayList, List list, navigation.Navigator navigator, runtime.BooleanState booleanState, runtime.BooleanState booleanState2, runtime.BooleanState booleanState3, runtime.BooleanState booleanState4, runtime.BooleanState booleanState5, runtime.BooleanState booleanState6, runtime.BooleanState booleanState7) {
        mode = 0;
        chat = destination;
        keys = arrayList;
        items = list;
        owner = navigator;
        searchState = booleanState;
        dialogState = booleanState2;
        selectedTab = booleanState3;
        // The last four states sit in Object fields and are cast back to BooleanState when the
        // nested content is built.
        query = booleanState4;
        sortOrder = booleanState5;
        unread = booleanState6;
        filter = booleanState7;
    }

    /**
     * Sets up mode 1. The Object fields chat, keys, owner, sortOrder and filter receive the five
     * callbacks, and query and unread receive the second and third lists. The three states are
     * passed through unchanged to the list content builder.
     */
    public /* synthetic */ ChatListContent(runtime.BooleanState booleanState, runtime.BooleanState booleanState2, runtime.BooleanState booleanState3, Function1 unaryFunction, Function1 unaryFunction2, Function1 unaryFunction3, Function1 unaryFunction4, Function1 unaryFunction5, List list, List list2, List list3) {
        mode = 1;
        items = list;
        chat = unaryFunction;
        keys = unaryFunction2;
        owner = unaryFunction3;
        query = list2;
        sortOrder = unaryFunction4;
        unread = list3;
        filter = unaryFunction5;
        searchState = booleanState;
        dialogState = booleanState2;
        selectedTab = booleanState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 falls to the default branch, which is how mode 1 is handled.
        switch (mode) {
            case 0:
                runtime.ComposerScope composer = (runtime.ComposerScope) obj;
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, the previous output is kept and the body does not run.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object obj3 = null;
                    navigation.Destination destination = (navigation.Destination) this.chat;
                    // A null destination, or a destination with a null route, leaves the screen
                    // empty.
                    String str = destination != null ? destination.route : null;
                    if (str != null) {
                        ArrayList arrayList = (ArrayList) this.keys;
                        // An empty prefix list also renders nothing.
                        if (!arrayList.isEmpty()) {
                            // Nothing is shown unless the current route starts with one of the known prefixes.
                            Iterator prefixIterator = arrayList.iterator();
                            // The do-while returns Unit as soon as the prefixes run out, so
                            // reaching the item search means some prefix matched. For example,
                            // route "chats/42" with prefixes ["calls", "chats"] stops on the
                            // second entry.
                            do {
                                if (!prefixIterator.hasNext()) {
                                    return kotlin.Unit.INSTANCE;
                                }
                            } while (!strings.StringOps.startsWith(str, (String) prefixIterator.next(), false));
                            // Picks the first menu item whose route starts the current route, so
                            // list order decides ties. An item with route "chats" listed before
                            // one with "chats/42" wins for "chats/42".
                            Iterator it = this.items.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (strings.StringOps.startsWith(str, ((menu.MenuItem) next).route, false)) {
                                    obj3 = next;
                                    break;
                                }
                            }
                            menu.MenuItem menuItem = (menu.MenuItem) obj3;
                            // With no matching item, the empty string is localized as the title.
                            String title = UiStrings.localize(menuItem != null ? menuItem.label : "");
                            runtime.ValueState credentialsState = this.searchState;
                            // The top bar shows the identity's display name and id.
                            app.identity.Identity identity = (app.identity.Identity) credentialsState.getValue();
                            // The state must hold a non-null Identity here, because its fields are
                            // read without a check.
                            account.ConnectionInfo connectionInfo = new account.ConnectionInfo(identity.displayName, identity.getId());
                            composer.startGroup(776098363);
                            navigation.Navigator navigator = (navigation.Navigator) this.owner;
                            boolean changedFirst = composer.changedInstance(navigator);
                            Object first = composer.rememberedValue();
                            runtime.EmptyValue empty = runtime.Remember.EMPTY;
                            // Each navigation callback is rebuilt only when the navigator instance
                            // changes or the slot is still empty. This lets recompositions hand
                            // detailScreen the same lambda objects.
                            if (changedFirst || first == empty) {
                                first = new NavigationAction(navigator, 0);
                                composer.updateRememberedValue(first);
                            }
                            Function0 callable2 = (Function0) first;
                            composer.endGroup(false);
                            composer.startGroup(776100794);
                            boolean changedSecond = composer.changedInstance(navigator);
                            Object second = composer.rememberedValue();
                            if (changedSecond || second == empty) {
                                // The second callback is kind 1 of the same action type on the
                                // same navigator.
                                second = new NavigationAction(navigator, 1);
                                composer.updateRememberedValue(second);
                            }
                            Function0 callable22 = (Function0) second;
                            Object counter = groups.GroupHelper.restartGroup(composer, false, 776103020);
                            // The counter has no change key. It is created once, when the slot is
                            // empty, and keeps the first dialogState it saw.
                            if (counter == empty) {
                                runtime.BooleanState booleanState = this.dialogState;
                                counter = new ActiveCounter(7, booleanState);
                                composer.updateRememberedValue(counter);
                            }
                            Function0 callable23 = (Function0) counter;
                            composer.endGroup(false);
                            // The nested content is remembered under a fixed key. It receives the
                            // same route that passed the prefix check, plus the four remaining
                            // states.
                            common.RoomCoroutines.detailScreen(title, connectionInfo, callable2, callable22, callable23, lambdas.ComposableLambdas.remember(composer, 1240984340, new LocationUpdateListener(str, this.selectedTab, (runtime.BooleanState) this.query, (runtime.BooleanState) this.sortOrder, (runtime.BooleanState) this.unread, (runtime.BooleanState) this.filter)), composer, 221184);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                runtime.ComposerScope composer2 = (runtime.ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FillElement fill = SizeKt.FillWholeMaxSize;
                    layout.ContentPadding padding = PaddingKt.paddingValues(0.0f, 0.0f, 0.0f, 96, 7);
                    composer2.startGroup(-1937658418);
                    // Uses the non-short-circuit | so every changed check runs on each pass. The
                    // three states are not part of the key, so only the lists or callbacks trigger
                    // a rebuilt builder.
                    boolean changed = composer2.changedInstance(this.items) | composer2.changed((Function1) this.chat) | composer2.changed((Function1) this.keys) | composer2.changed((Function1) this.owner)
                            | composer2.changedInstance((List) this.query) | composer2.changed((Function1) this.sortOrder) | composer2.changedInstance((List) this.unread)
                            | composer2.changed((Function1) this.filter);
                    Object content = composer2.rememberedValue();
                    if (changed || content == runtime.Remember.EMPTY) {
                        // The builder takes the states, then five callbacks, then the lists in the
                        // order items, query, unread. This differs from the constructor's order
                        // and must stay in step with ListContentBuilder's parameters.
                        content = new ListContentBuilder(this.searchState, this.dialogState, this.selectedTab, (Function1) this.chat, (Function1) this.keys, (Function1) this.owner, (Function1) this.sortOrder, (Function1) this.filter, this.items, (List) this.query, (List) this.unread);
                        composer2.updateRememberedValue(content);
                    }
                    Function1 listContent = (Function1) content;
                    composer2.endGroup(false);
                    // Hands the remembered builder to the lazy column as its content, along with
                    // the fill modifier and the padding computed above.
                    lazylist.LazyLists.column(fill, null, padding, false, null, null, null, false, listContent, composer2, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
