package app.mesh;

/**
 * Plain mutable counters. The class itself does no locking, so concurrent updaters must
 * coordinate.
 */
public final class StreamStats {
    public long lastReceivedAt;
    public long totalBytes;
    public long windowBytes;
    public int bytesPerSecond;

    public StreamStats(long lastReceivedAt, long totalBytes, long windowBytes, int bytesPerSecond) {
        this.lastReceivedAt = lastReceivedAt; this.totalBytes = totalBytes; this.windowBytes = windowBytes;
        this.bytesPerSecond = bytesPerSecond;
    }
}
