/*
 * Removes one peer from MeshNetwork as a coroutine body. invoke creates a fresh instance holding
 * the same peer id and runs it at once, and invokeSuspend rethrows any failed resume value, then
 * calls MeshNetwork.removePeer and returns Unit.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PeerRemoveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed straight to removePeer and carried over unchanged by create.
     */
    public final String peerId;

    public PeerRemoveAction(String peerId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.peerId = peerId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PeerRemoveAction(this.peerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PeerRemoveAction action = (PeerRemoveAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result rethrows here, so removePeer is skipped for it.
        ResultKt.throwOnFailure(obj);
        MeshNetwork.removePeer(this.peerId);
        return kotlin.Unit.INSTANCE;
    }
}
