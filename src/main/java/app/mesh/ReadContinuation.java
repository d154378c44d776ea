/*
 * Saved state of a suspended NtripRelay.publishStatusLoop call; on each resumption it stores the
 * result, sets the sign bit of label to flag re-entry, and calls publishStatusLoop again with
 * itself.
 */
package app.mesh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public NtripRelay manager;
    public Object result;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        NtripRelay ntripRelay = NtripRelay.INSTANCE;
        return NtripRelay.publishStatusLoop(this);
    }
}
