/*
 * Supplies the content for four navigation destinations, with kind choosing the screen. Kinds 0 to
 * 2 keep callbacks built from the captured controller and pass them to the chat, main and info
 * screens. Those callbacks are NavigationCallback kinds 10, 16 and 17, plus NavigationRoutes kind
 * 6 for kind 1. A callback is rebuilt only when h reports the controller changed or L returns the
 * U.k.a marker. Any other kind treats the captured object as a VaultManager and passes it straight
 * to HomeScreen.
 */
package app.actions;

import app.ui.chat.ActiveChatState;
import app.ui.pages.RoomCoroutines;
import app.ui.screens.NtripScreens;
import app.vault.VaultManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Navigation route contents; kind selects the route.
public final class ComposableScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    /**
     * Holds a T1.B_2 for kinds 0 to 2 but a VaultManager for any other kind, despite its name.
     */
    public final Object $navController;

    public ComposableScreenContent(int kind, Object $navController) {
        this.kind = kind;
        this.$navController = $navController;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                u.e_2 composable = (u.e_2) $this$composable;
                T1.k it2 = (T1.k) it;
                U.o_2 composer2 = (U.o_2) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Each cached lookup is wrapped between a U call with its own key and r(false).
                composer2.U(575803217);
                T1.B_2 controller = (T1.B_2) this.$navController;
                boolean changed2 = composer2.h(controller);
                Object value = composer2.L();
                if (changed2 || value == U.k.a) {
                    value = new NavigationCallback(controller, 10);
                    composer2.g0(value);
                }
                Function0 callable2 = (Function0) value;
                composer2.r(false);
                ActiveChatState.Screen(callable2, null, composer2, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                u.e_2 composable2 = (u.e_2) $this$composable;
                T1.k it3 = (T1.k) it;
                U.o_2 composer3 = (U.o_2) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it3, "it");
                composer3.U(575966929);
                T1.B_2 controller2 = (T1.B_2) this.$navController;
                boolean changed3 = composer3.h(controller2);
                Object value2 = composer3.L();
                // The marker is read once and compared in both lookups below.
                U.O emptyKey = U.k.a;
                if (changed3 || value2 == emptyKey) {
                    value2 = new NavigationCallback(controller2, 16);
                    composer3.g0(value2);
                }
                Function0 callable22 = (Function0) value2;
                composer3.r(false);
                // A second U and r pair, with a different key, wraps the routes lookup, so each
                // kept object has its own bracket.
                composer3.U(575969101);
                boolean changed4 = composer3.h(controller2);
                Object value3 = composer3.L();
                if (changed4 || value3 == emptyKey) {
                    value3 = new NavigationRoutes(controller2, 6);
                    composer3.g0(value3);
                }
                Function1 routes = (Function1) value3;
                composer3.r(false);
                // Unlike the other screens, mainScreen takes 0 and the composer first, then the
                // callback and the routes function.
                NtripScreens.mainScreen(0, composer3, callable22, routes);
                return kotlin.Unit.INSTANCE;
            case 2:
                u.e_2 composable3 = (u.e_2) $this$composable;
                T1.k it4 = (T1.k) it;
                U.o_2 composer4 = (U.o_2) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(it4, "it");
                composer4.U(575975409);
                T1.B_2 controller3 = (T1.B_2) this.$navController;
                boolean changed5 = composer4.h(controller3);
                Object value4 = composer4.L();
                if (changed5 || value4 == U.k.a) {
                    value4 = new NavigationCallback(controller3, 17);
                    composer4.g0(value4);
                }
                Function0 callable23 = (Function0) value4;
                composer4.r(false);
                RoomCoroutines.InfoScreen(callable23, composer4, 0);
                return kotlin.Unit.INSTANCE;
            default:
                u.e_2 composable4 = (u.e_2) $this$composable;
                T1.k it5 = (T1.k) it;
                U.o_2 composer5 = (U.o_2) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable4, "$this$composable");
                Intrinsics.checkNotNullParameter(it5, "it");
                // No callback is kept here; the vault manager goes straight to HomeScreen along
                // with 8.
                HomeScreenKt.HomeScreen((VaultManager) this.$navController, composer5, 8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
