/*
 * Carries MeshNetwork.awaitTimeout's suspended state, the mesh, start and deadline times, the last
 * resume result and the state label, and re-enters awaitTimeout with itself when resumed.
 */
package app.mesh;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link MeshNetwork#awaitTimeout}. */
public final class TimeoutContinuation extends ContinuationImpl {
    public MeshNetwork mesh;
    public long start;
    public Object result;
    public int label;
    public long deadline;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags this call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return MeshNetwork.awaitTimeout(this);
    }

    public TimeoutContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
