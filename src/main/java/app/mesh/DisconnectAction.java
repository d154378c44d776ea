/*
 * Runs, as a coroutine, one attempt to open a connection to peerId through
 * MeshNetwork.openConnection and registers it under that id when one comes back. The id is removed
 * from MeshNetwork.connecting on success and again, through finally, on a null result or an
 * exception, so the in-progress mark does not outlast the attempt.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that opens a connection to a peer and registers it. */
public final class DisconnectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String peerId;

    public DisconnectAction(String peerId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.peerId = peerId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DisconnectAction(this.peerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisconnectAction action = (DisconnectAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's result is discarded; invoke always answers Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = peerId;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // An exception from openConnection propagates to the caller after the finally block
            // has cleared the connecting mark.
            PeerConnection2 connection = MeshNetwork.openConnection(str);
            if (connection != null) {
                // Clearing the mark before registerConnection means the id is no longer flagged as
                // connecting once its connection is registered.
                MeshNetwork.connecting.remove(str);
                MeshNetwork.registerConnection(str, connection);
            }
            return kotlin.Unit.INSTANCE;
        } finally {
            MeshNetwork.connecting.remove(str);
        }
    }
}
