/*
 * A one-shot coroutine body that brings an integer state holder to a target value. Only when the
 * value actually changes does it notify a second holder through ScreenActions.syncState.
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

import actions.ScreenActions;

public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooleanState syncState;
    public final int targetValue;
    public final BooleanState state;

    public StateSyncCoroutine(int targetValue, BooleanState state, BooleanState syncState, Continuation continuation) {
        super(2, continuation);
        this.targetValue = targetValue;
        this.state = state;
        this.syncState = syncState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateSyncCoroutine(this.targetValue, this.state, this.syncState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        StateSyncCoroutine coroutine = (StateSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BooleanState state = this.state;
        // The holder must contain a Number. A null value fails here with NullPointerException and
        // any other type with ClassCastException, before any write.
        int intValue = ((Number) state.getValue()).intValue();
        int targetValue = this.targetValue;
        // For example, a holder at 3 with target 5 stores 5 and calls syncState(syncState, true).
        // A holder already at 5 does nothing, so a repeat run after the first sends no second
        // notification.
        if (targetValue != intValue) {
            state.setValue(targetValue);
            ScreenActions.syncState(this.syncState, true);
        }
        return Unit.INSTANCE;
    }
}
