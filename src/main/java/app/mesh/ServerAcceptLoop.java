/*
 * Creates the mesh server socket, trying port 47634 with address reuse first and a system-chosen
 * port second; if both attempts fail, the error is logged and the coroutine returns. On success,
 * the socket and its actual local port go into MeshManager.serverSocket and MeshManager.port.
 * Accepting then runs while MeshManager.running is true, and MeshManager.scope is read again for
 * each client.
 */
package app.mesh;

import android.util.Log;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Binds the mesh listener (falling back to any free port) and hands every accepted socket to its own coroutine.
public final class ServerAcceptLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public ServerAcceptLoop(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerAcceptLoop(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ServerAcceptLoop) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MeshManager meshManager = MeshManager.INSTANCE;
        try {
            // The socket is created unbound so that address reuse is set before bind.
            ServerSocket serverSocket = new ServerSocket();
            result = serverSocket;
            serverSocket.setReuseAddress(true);
            try {
                serverSocket.bind(new InetSocketAddress(47634));
            } catch (Throwable bindError) {
                // Closing the half-made socket before the rethrow frees it before the fallback
                // opens another.
                serverSocket.close();
                throw bindError;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (S4.g.a(result) != null) {
            try {
                // Port 0 asks the system for any free port, so the listener still starts when
                // 47634 is taken, and getLocalPort below reports the port that was actually
                // chosen.
                result = new ServerSocket(0);
            } catch (Throwable th2) {
                result = ResultKt.createFailure(th2);
            }
        }
        Throwable error = S4.g.a(result);
        if (error != null) {
            Log.e("ServerAcceptLoop", "Mesh listener could not start", error);
        } else {
            ServerSocket serverSocket2 = (ServerSocket) result;
            MeshManager.serverSocket = serverSocket2;
            // Storing getLocalPort rather than 47634 keeps MeshManager.port correct after the
            // fallback.
            MeshManager.port = serverSocket2.getLocalPort();
            while (MeshManager.running) {
                Socket socket;
                try {
                    socket = serverSocket2.accept();
                } catch (Exception unused) {
                    // An accept failure stops the loop only when running is already false;
                    // otherwise the next accept is tried.
                    if (!MeshManager.running) {
                        break;
                    }
                    continue;
                }
                CoroutineScope scope = MeshManager.scope;
                // Each client gets its own coroutine, so one slow handshake never blocks further
                // accepts. With no scope, the accepted socket is closed.
                if (scope != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocketHandshakeAction(socket, null));
                } else {
                    try {
                        socket.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
