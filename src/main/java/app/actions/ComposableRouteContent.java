/*
 * Supplies the content for two navigation destinations. Each reads the captured state holder's
 * value at call time and passes it, with a kept callback, to a screen. Kind 0 reads an Identity id
 * and keeps a NavigationCallback of kind 9 built for the controller, then shows the key screen.
 * Any other kind reads a Boolean, keeps a PeerEntry of kind 6 and shows the vault screen with the
 * captured VaultManager.
 */
package app.actions;

import app.identity.Identity;
import app.ui.components.AppKeyStore;
import app.ui.pages.RoomCoroutines;
import app.vault.VaultManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

// Navigation route contents that also read a state value; kind selects the route.
public final class ComposableRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object captured;
    /**
     * Its value must be an Identity for kind 0 and a Boolean for any other kind, or the cast
     * fails.
     */
    public final U.U_2 state;

    public ComposableRouteContent(Object captured, U.U_2 state, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.state = state;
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
                String str = ((Identity) this.state.getValue()).getId();
                composer2.U(575796529);
                T1.B_2 controller = (T1.B_2) this.captured;
                boolean changed2 = composer2.h(controller);
                Object value = composer2.L();
                // A new callback is built and passed to g0 only when h reports the controller
                // changed or L returned U.k.a. Otherwise the object from L is reused.
                if (changed2 || value == U.k.a) {
                    value = new NavigationCallback(controller, 9);
                    composer2.g0(value);
                }
                Function0 callable2 = (Function0) value;
                composer2.r(false);
                AppKeyStore.Screen(str, callable2, null, composer2, 0);
                return kotlin.Unit.INSTANCE;
            default:
                u.e_2 composable2 = (u.e_2) $this$composable;
                T1.k it3 = (T1.k) it;
                U.o_2 composer3 = (U.o_2) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it3, "it");
                boolean booleanValue = ((Boolean) this.state.getValue()).booleanValue();
                composer3.U(-2111639027);
                Object value2 = composer3.L();
                // The PeerEntry depends on no captured value, so only the U.k.a check decides
                // whether a new one is built.
                if (value2 == U.k.a) {
                    value2 = new PeerEntry(6);
                    composer3.g0(value2);
                }
                Function0 callable22 = (Function0) value2;
                composer3.r(false);
                RoomCoroutines.VaultScreen((VaultManager) this.captured, booleanValue, callable22, null, composer3, 392);
                return kotlin.Unit.INSTANCE;
        }
    }
}
