/*
 * A two-argument suspend lambda that ContactsRoute stores and passes to U.p_2.d. create copies it
 * for a new continuation while keeping the same view model. The launched CallsLoadTask runs in the
 * view model's viewModelScope, so it is tied to the view model's lifetime rather than to this
 * lambda's coroutine.
 */
package app.actions;

import app.calls.CallsLoadTask;
import app.calls.CallsViewModel;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Never suspends. It starts a CallsLoadTask for the view model through BuildersKt.launch and returns unit,
 * so this body does not wait for the load.
 */
public final class LoadContactsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallsViewModel viewModel;

    public LoadContactsContinuation(CallsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadContactsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadContactsContinuation continuation = (LoadContactsContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed value is a Result failure, before any launch
        // takes place.
        ResultKt.throwOnFailure(obj);
        CallsViewModel viewModel = this.viewModel;
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallsLoadTask(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
