/*
 * Carries MeshNetwork.discover's suspended state, a name, a timestamp, the last resume result and
 * the state label, and on resumption re-enters discover with a null first argument and itself.
 */
package app.mesh;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link MeshNetwork#discover}. */
public final class DiscoveryContinuation extends ContinuationImpl {
    public String name;
    public long timestamp;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MeshNetwork.discover(null, this);
    }

    public DiscoveryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
