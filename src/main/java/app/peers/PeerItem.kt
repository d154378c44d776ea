package app.peers

/** A peer picked in a list. */
data class PeerItem(@JvmField val id: String)
