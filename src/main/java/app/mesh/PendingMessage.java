package app.mesh;

/** A message awaiting delivery. */
public final class PendingMessage {
    public final String clientMsgId;
    public final String threadId;
    /**
     * Compared with PruneFilter's cutoff; more than 86400000 below it means older than a day.
     */
    public final long sentAt;

    public PendingMessage(String clientMsgId, String threadId, long sentAt) {
        this.clientMsgId = clientMsgId;
        this.threadId = threadId;
        this.sentAt = sentAt;
    }
}
