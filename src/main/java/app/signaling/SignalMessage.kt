package app.signaling

/** A call signal between two users: its type, sender, recipient and fields. */
data class SignalMessage(
    val type: String,
    val from: String,
    val to: String,
    val payload: Map<String, String?>,
)
