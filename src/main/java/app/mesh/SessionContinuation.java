/*
 * Carries the suspended state of CotBroadcaster.pruneStaleStations; resuming stores the result,
 * sets label's top bit and re-enters that function with this object.
 */
package app.mesh;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SessionContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CotBroadcaster.pruneStaleStations(this);
    }
}
