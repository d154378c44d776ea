/*
 * Reads and discards whatever arrives on a socket's input stream until end of stream or a read
 * error, then closes the socket. Read and close errors are swallowed; an error from setSoTimeout
 * or from the resume value escapes through sneakyThrow.
 */
package app.mesh;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.net.Socket;

public final class SocketDrainer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputStream $input;
    public final Socket $socket;
    public Object scope;

    public SocketDrainer(Socket socket, InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.$socket = socket;
        this.$input = inputStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SocketDrainer socketDrainer = new SocketDrainer(this.$socket, this.$input, continuation);
        socketDrainer.scope = obj;
        return socketDrainer;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SocketDrainer) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // One 1024-byte buffer is reused for every read, and its contents are never looked at.
            byte[] buffer = new byte[1024];
            Socket socket = this.$socket;
            // A timeout of 0 makes reads wait indefinitely, so a timeout set earlier on this
            // socket cannot end the drain while the peer stays silent.
            socket.setSoTimeout(0);
            InputStream inputStream = this.$input;
            try {
                // Discard incoming bytes until the peer closes the stream.
                while (inputStream.read(buffer) >= 0) {
                }
            } catch (Throwable th) {
                // A read error, such as a reset connection, ends the drain the same way end of
                // stream does.
                ResultKt.createFailure(th);
            }
            try {
                socket.close();
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable is rethrown as is, whether it is
        // checked or not.
        throw (T) thrown;
    }
}
