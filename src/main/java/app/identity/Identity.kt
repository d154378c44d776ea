package app.identity

/** This device's identity: [id] is the user id of its Ed25519 key, [displayName] the name the user gave. */
data class Identity(val id: String, @JvmField val displayName: String)
