/*
 * Holds MeshNetwork.relay's suspended state: a coroutine scope, the last resume result, the state
 * label and the mesh instance relay belongs to.
 */
package app.mesh;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link MeshNetwork#relay}. */
public final class RelayContinuation extends ContinuationImpl {
    public kotlinx.coroutines.CoroutineScope scope;
    public Object result;
    public int label;
    public final MeshNetwork mesh;

    public RelayContinuation(MeshNetwork mesh, ContinuationImpl continuation) {
        super(continuation);
        this.mesh = mesh;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters relay on the stored mesh, with null and 0 in place of its first two
        // arguments.
        return mesh.relay(null, 0, this);
    }
}
