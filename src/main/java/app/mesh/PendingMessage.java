/*
 * Immutable queued message: id, payload and send time; DaoKeyFunction matches its id and
 * PruneFilter ages its sentAt.
 */
package app.mesh;

/** A message awaiting delivery. */
public final class PendingMessage {
    public final String id;
    public final String payload;
    public final long sentAt;

    public PendingMessage(String id, String payload, long sentAt) {
        this.id = id;
        this.payload = payload;
        this.sentAt = sentAt;
    }
}
