/*
 * Saved state of a suspended NtripRelay.connectToSource call: the value it is resumed with, the
 * state label, and the config, relay and socket it keeps across suspension.
 */
package app.mesh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.net.Socket;

public final class ConnectContinuation extends ContinuationImpl {
    public SourceConfig config;
    public int label;
    public NtripRelay manager;
    public Object result;
    public Socket socket;

    public ConnectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags this call as a resumption; connectToSource is then
        // re-entered with a null first argument and this same object.
        this.label |= Integer.MIN_VALUE;
        NtripRelay ntripRelay = NtripRelay.INSTANCE;
        return NtripRelay.connectToSource(null, this);
    }
}
