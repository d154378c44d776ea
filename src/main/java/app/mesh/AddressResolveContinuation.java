/*
 * Holds the suspended state of MeshNetwork.resolveAddress between resumptions: the mesh, the
 * address, the last resume result and the state label. invokeSuspend re-enters resolveAddress with
 * this object.
 */
package app.mesh;

import java.net.InetAddress;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link MeshNetwork#resolveAddress}. */
public final class AddressResolveContinuation extends ContinuationImpl {
    public MeshNetwork mesh;
    public InetAddress address;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this continuation as being resumed before control
        // goes back into resolveAddress.
        this.label |= Integer.MIN_VALUE;
        return MeshNetwork.resolveAddress(this);
    }

    public AddressResolveContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
