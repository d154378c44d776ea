/*
 * Handles one accepted socket as a coroutine body: MeshManager.acceptHandshake is called with it,
 * any Throwable is captured as a failure value instead of propagating, and the socket is closed
 * when the outcome is checked as failed. create stores the scope it is given on the new instance,
 * and invoke runs the body at once and returns Unit.
 */
package app.mesh;

import java.net.Socket;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that handles an accepted socket and closes it if that fails. */
public final class SocketHandshakeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Socket source;

    public SocketHandshakeAction(Socket source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SocketHandshakeAction socketHandshakeAction = new SocketHandshakeAction(this.source, continuation);
        // The scope is kept on the new instance so invokeSuspend can read it back.
        socketHandshakeAction.scope = obj;
        return socketHandshakeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SocketHandshakeAction socketHandshakeAction = (SocketHandshakeAction)
            create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        socketHandshakeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Socket socket = this.source;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Object outcome;
        // Any Throwable from acceptHandshake, Errors included, becomes a failure value rather than
        // being rethrown.
        try {
            MeshManager.acceptHandshake(socket);
            outcome = unit;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // On success the outcome is Unit; the socket is closed only when S4.g.a returns non-null
        // for the outcome.
        if (S4.g.a(outcome) != null) {
            try {
                socket.close();
            } catch (Throwable th2) {
                // An error from close is wrapped and dropped, so the body still returns Unit.
                ResultKt.createFailure(th2);
            }
        }
        return unit;
    }
}
