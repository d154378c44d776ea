package app.actions;

import app.calls.CallsLoadTask;
import app.calls.CallsViewModel;

/**
 * Never suspends. It starts a CallsLoadTask for the view model through r5.D_2.v and returns unit,
 * so this body does not wait for the load.
 */
public final class LoadContactsContinuation extends Y4.i_2 implements g5.e_2 {
    public final CallsViewModel viewModel;

    public LoadContactsContinuation(CallsViewModel viewModel, W4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final W4.d_2 create(Object obj, W4.d_2 continuation) {
        return new LoadContactsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and unit is always returned.
        LoadContactsContinuation continuation = (LoadContactsContinuation) create((r5.B_2) obj, (W4.d_2) obj2);
        S4.k unit = S4.k.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X4.a coroutineSingletons = X4.a.COROUTINE_SUSPENDED;
        j5.a.P(obj);
        CallsViewModel viewModel = this.viewModel;
        r5.D_2.v(androidx.lifecycle.W_2.h(viewModel), null, null, new CallsLoadTask(viewModel, null), 3);
        return S4.k.a;
    }
}
