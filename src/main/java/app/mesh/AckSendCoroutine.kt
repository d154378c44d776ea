package app.mesh

import org.json.JSONObject

/**
 * Runs the [AwareRegistry.eventSink] callback with [messageUid] and, if the
 * sink handled the event, sends a `mack` envelope carrying [conversationId]
 * back on [sender].
 */
internal suspend fun sendAck(
    sender: PeerConnection,
    conversationId: String,
    messageUid: String,
    eventJson: JSONObject,
) {
    // A missing sink or one that throws counts as unhandled, so no ack is sent.
    val handled = try {
        MeshManager.eventSink?.invoke(messageUid, eventJson) ?: false
    } catch (_: Throwable) { false }
    if (handled) {
        sender.sendJson(JSONObject()
            .put("t", "mack")
            .put("id", conversationId))
    }
}
