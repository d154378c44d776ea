package app.mesh;

/** When a peer last sent to this device. */
public final class TrafficStats {
    public long sentBytes;

    public TrafficStats(long sentBytes) {
        this.sentBytes = sentBytes;
    }
}
