package app.signaling

/** One signal from [from] to [to] through the signalling relay. */
data class SignalMessage(val type: String, val from: String, val to: String, val payload: Map<String, String?>)
