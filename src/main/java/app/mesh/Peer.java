/*
 * Pairs a peer id with its AwareNetworkCallback; the name argument is checked for null but not
 * stored.
 */
package app.mesh;

import kotlin.jvm.internal.Intrinsics;

public final class Peer {
    public final AwareNetworkCallback endpoint;
    public final String peerId;

    public Peer(String peerId, String name, AwareNetworkCallback awareNetworkCallback) {
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.peerId = peerId;
        this.endpoint = awareNetworkCallback;
    }
}
