package app.signaling

/** A signal as it arrives: its type, its sender and its payload. */
class IncomingMessage(@JvmField val type: String, @JvmField val fromUserId: String, @JvmField val payload: Map<String, Any?>)
