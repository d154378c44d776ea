package app.mesh;

/** Coroutine body that connects to a host and port. */
public final class ConnectRetryAction extends Y4.i_2 implements g5.e_2 {
    public final String host;
    public final int port;

    public ConnectRetryAction(String host, int port, W4.d_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.port = port;
    }

    @Override
    public final W4.d_2 create(Object obj, W4.d_2 continuation) {
        return new ConnectRetryAction(this.host, this.port, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling actions, this returns the body's result, which is whatever connectTo
        // returns.
        return ((ConnectRetryAction) create((r5.B_2) obj, (W4.d_2) obj2)).invokeSuspend(S4.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X4.a coroutineSingletons = X4.a.COROUTINE_SUSPENDED;
        j5.a.P(obj);
        // connectTo takes the port before the host.
        return MeshNetwork.connectTo(port, host, null);
    }
}
