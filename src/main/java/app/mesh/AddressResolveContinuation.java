package app.mesh;

import java.net.InetAddress;

/** Continuation state for {@link MeshNetwork#resolveAddress}. */
public final class AddressResolveContinuation extends Y4.c_2 {
    public MeshNetwork mesh;
    public InetAddress address;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolveAddress continues from the label, mesh and
        // address saved here.
        this.label |= Integer.MIN_VALUE;
        return MeshNetwork.resolveAddress(this);
    }

    public AddressResolveContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
