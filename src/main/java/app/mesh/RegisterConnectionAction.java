/*
 * Registers an already open connection for a peer id as a coroutine body. create copies both
 * values into a fresh instance for the given continuation, invoke runs that instance straight
 * away, and invokeSuspend rethrows a failed resume result, then hands the pair to
 * MeshNetwork.registerConnection and returns Unit.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that registers an open connection for a peer. */
public final class RegisterConnectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeerConnection2 connection;
    public final String peerId;

    /**
     * The peer id comes first and the connection second; both are kept unchanged for the call in
     * invokeSuspend.
     */
    public RegisterConnectionAction(String peerId, PeerConnection2 connection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.peerId = peerId;
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RegisterConnectionAction(this.peerId, this.connection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegisterConnectionAction action = (RegisterConnectionAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke ignores what the body returns and always answers Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Id and connection are passed in that order, as DisconnectAction also does after a
        // successful open.
        MeshNetwork.registerConnection(peerId, connection);
        return kotlin.Unit.INSTANCE;
    }
}
