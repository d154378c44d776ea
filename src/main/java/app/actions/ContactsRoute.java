/*
 * Content for the calls destination. It obtains a CallsViewModel through CallsViewModelFactory
 * from the nearest ViewModelStoreOwner and stores a LoadContactsContinuation in the composer,
 * which it passes to U.p_2.d with Unit. It also stores a PeerEventHandler built around
 * callRepository and passes the view model, that handler and the int value of selectedTab to
 * U1.s_2.b.
 */
package app.actions;

import android.content.Context;

import app.calls.CallsViewModel;
import app.calls.CallsViewModelFactory;
import app.groupcall.CallRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContactsRoute implements Function4<Object, Object, Object, Object, Object> {
    public final Context context;
    public final CallRepository callRepository;
    public final U.U_2 selectedTab;

    public ContactsRoute(Context context, CallRepository callRepository, U.U_2 selectedTab) {
        this.context = context;
        this.callRepository = callRepository;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        u.e_2 composable = (u.e_2) obj;
        T1.k backStackEntry = (T1.k) obj2;
        U.o_2 composer = (U.o_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        CallsViewModelFactory factory$iv = new CallsViewModelFactory(context);
        composer.U(1729797275);
        androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner$iv = R1.b_2.a(composer);
        if (viewModelStoreOwner$iv != null) {
            // Uses the extras from the owner when it is an androidx.lifecycle.k; any other owner
            // gets Q1.a.b instead.
            Q1.b_2 extras$iv = viewModelStoreOwner$iv instanceof androidx.lifecycle.k ? ((androidx.lifecycle.k) viewModelStoreOwner$iv).e() : Q1.a.b;
            CallsViewModel viewModel = (CallsViewModel) y2.f_2.G(CallsViewModel.class, viewModelStoreOwner$iv, null, factory$iv, extras$iv, composer);
            composer.r(false);
            kotlin.Unit value$iv = kotlin.Unit.INSTANCE;
            composer.U(575776045);
            boolean it = composer.h(viewModel);
            Object it2 = composer.L();
            // A new LoadContactsContinuation is created and stored with g0 only when composer.h
            // reports a change for this view model or the stored value equals U.k.a. Otherwise the
            // previously stored object is reused.
            if (it || it2 == U.k.a) {
                LoadContactsContinuation action = new LoadContactsContinuation(viewModel, null);

                composer.g0(action);
                it2 = action;
            }
            Function2 effect = (Function2) it2;

            composer.r(false);
            U.p_2.d(composer, effect, value$iv);
            composer.U(575781616);
            boolean it3 = composer.h(this.callRepository);
            Object x4 = composer.L();
            // Follows the same pattern as above, keyed on callRepository, so a new
            // PeerEventHandler is created only when that repository instance changes.
            if (it3 || x4 == U.k.a) {
                CallRepository x2 = this.callRepository;
                PeerEventHandler peerEventHandler = new PeerEventHandler(1, x2);

                composer.g0(peerEventHandler);
                x4 = peerEventHandler;
            }

            composer.r(false);
            // selectedTab must hold a Number; any other value fails with ClassCastException here.
            U1.s_2.b(viewModel, (Function2) x4, null, ((Number) this.selectedTab.getValue()).intValue(), composer, 8);
            return value$iv;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
