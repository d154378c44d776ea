/*
 * Mutable counters for bytes received and sent, a last-seen time and a count, with no locking of
 * their own.
 */
package app.mesh;

public final class TrafficStats {
    public long receivedBytes;
    public long sentBytes;
    public long lastSeen;
    public int count;
}
