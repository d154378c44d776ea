/*
 * Calls NtripRelay.serveClient directly inside the coroutine, so the coroutine lasts as long as
 * serving does, then closes the socket whether serving returned or threw. Errors from serving and
 * from closing are each wrapped by ResultKt.createFailure and dropped, so neither one prevents the
 * other step.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.net.Socket;

// Serves one relay client and closes its socket afterwards.
public final class SocketCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Socket $socket;
    public Object scope;

    public SocketCloser(Socket socket, Continuation continuation) {
        super(2, continuation);
        this.$socket = socket;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SocketCloser socketCloser = new SocketCloser(this.$socket, continuation);
        // create also keeps the launching coroutine scope in the scope field; the null
        // continuation from the constructor call is replaced here by the one launch supplies.
        socketCloser.scope = obj;
        return socketCloser;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SocketCloser) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Socket socket = this.$socket;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            NtripRelay ntripRelay = NtripRelay.INSTANCE;
            Intrinsics.checkNotNull(socket);
            NtripRelay.serveClient(socket);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // The close sits in its own try after the serving block, so the socket is closed even when
        // serveClient throws.
        try {
            socket.close();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
