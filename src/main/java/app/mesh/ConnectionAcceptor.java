/*
 * Runs a blocking accept loop on the server socket it was built with and starts a SocketCloser for
 * each accepted client in the scope it was given. The stop condition is the shared
 * NtripRelay.scope, read again before every accept, while the per-client coroutines go into the
 * captured scope. Any exception from accept, including the socket being closed, also ends the
 * loop, and the coroutine then completes with Unit.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.net.ServerSocket;
import java.net.Socket;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Accepts relay clients while the relay scope is active and serves each one in its own coroutine.
public final class ConnectionAcceptor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerSocket $serverSocket;
    public final ContextScope $scope;

    public ConnectionAcceptor(ServerSocket serverSocket, ContextScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.$serverSocket = serverSocket;
        this.$scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionAcceptor(this.$serverSocket, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConnectionAcceptor) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        while (true) {
            ContextScope relayScope = NtripRelay.scope;
            // The check happens only between accepts, so a scope cancelled while accept is blocked
            // is noticed only after the next client arrives or the socket is closed.
            if (relayScope == null || !kotlinx.coroutines.CoroutineScopeKt.isActive(relayScope)) {
                break;
            }
            Socket socket;
            try {
                socket = this.$serverSocket.accept();
            } catch (Exception unused) {
                break;
            }
            SocketCloser socketCloser = new SocketCloser(socket, null);
            // Launching with DEFAULT start returns at once, so the next accept begins while this
            // client is still being served.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socketCloser);
        }
        return Unit.INSTANCE;
    }
}
