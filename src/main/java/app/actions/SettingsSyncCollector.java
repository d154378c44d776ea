/*
 * A coroutine body that copies the display name from the current profile state into
 * MeshManager.localName. create() builds a fresh instance for each run. invoke() runs
 * invokeSuspend once with Unit and always returns Unit, since the body has no suspension point.
 */
package app.actions;

import app.mesh.MeshManager;
import app.identity.Identity;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettingsSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only when the body runs, not at construction, so the name copied is the profile's name
     * at that moment.
     */
    public final U.U_2 $profileState;

    public SettingsSyncCollector(U.U_2 profileState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$profileState = profileState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SettingsSyncCollector(this.$profileState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SettingsSyncCollector settingsSyncCollector = (SettingsSyncCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsSyncCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; otherwise the value is unused.
        ResultKt.throwOnFailure(value);
        MeshManager meshManager = MeshManager.INSTANCE;
        // The profile state must hold an Identity; any other value throws ClassCastException here.
        MeshManager.localName = ((Identity) this.$profileState.getValue()).displayName;
        return kotlin.Unit.INSTANCE;
    }
}
