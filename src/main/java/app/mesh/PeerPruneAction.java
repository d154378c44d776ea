/*
 * Runs MeshNetwork.removePeer for a single peer id inside a coroutine. create binds a copy of the
 * id to a new continuation, invoke builds and runs that copy, and the body rethrows a failed
 * resume result before removing the peer and returning Unit.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PeerPruneAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied into each instance that create makes.
     */
    public final String peerId;

    public PeerPruneAction(String peerId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.peerId = peerId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PeerPruneAction(this.peerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PeerPruneAction action = (PeerPruneAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's result is ignored; invoke returns Unit regardless.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MeshNetwork.removePeer(this.peerId);
        return kotlin.Unit.INSTANCE;
    }
}
