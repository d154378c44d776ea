package app.mesh;

/** Address and last contact time of a peer, with the source it was learned via. */
public final class PeerRoute {
    /**
     * Fields are mutable, unlike MeshPeer, so a route can be updated without making a new object.
     */
    public String name;
    public String address;
    public int port;
    public long lastSeen;
    public String via;

    public PeerRoute(String name, String host, int port, long lastSeen, String via) {
        this.name = name; this.address = host; this.port = port; this.lastSeen = lastSeen; this.via = via;
    }
}
