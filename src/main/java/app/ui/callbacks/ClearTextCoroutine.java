/*
 * A one-shot coroutine body that writes the empty string into a shared state holder when the
 * captured clearEnabled flag is false, and otherwise leaves the holder untouched. create copies
 * both captured values into a fresh instance for each run.
 */
package app.ui.callbacks;

import runtime.BooleanState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ClearTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean clearEnabled;
    public final BooleanState state;

    public ClearTextCoroutine(boolean clearEnabled, BooleanState state, Continuation continuation) {
        super(2, continuation);
        this.clearEnabled = clearEnabled;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearTextCoroutine(this.clearEnabled, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ClearTextCoroutine coroutine = (ClearTextCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so a failed resume never reaches the
        // state write.
        ResultKt.throwOnFailure(result);
        // With clearEnabled true nothing is written. With false the holder becomes "" on every
        // run, even when it already held "".
        if (!this.clearEnabled) {
            this.state.setValue("");
        }
        return Unit.INSTANCE;
    }
}
