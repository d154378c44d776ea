package app.mesh;

/**
 * Coroutine body that removes a peer through MeshNetwork.removePeer; it never suspends, so invoke
 * runs it to completion and returns the unit value.
 */
public final class PeerRemoveAction extends Y4.i_2 implements g5.e_2 {
    public final String peerId;

    public PeerRemoveAction(String peerId, W4.d_2 continuation) {
        super(2, continuation);
        this.peerId = peerId;
    }

    @Override
    public final W4.d_2 create(Object obj, W4.d_2 continuation) {
        return new PeerRemoveAction(this.peerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PeerRemoveAction action = (PeerRemoveAction) create((r5.B_2) obj, (W4.d_2) obj2);
        S4.k unit = S4.k.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X4.a coroutineSingletons = X4.a.COROUTINE_SUSPENDED;
        j5.a.P(obj);
        MeshNetwork.removePeer(this.peerId);
        return S4.k.a;
    }
}
