package app.identity

/**
 * This device's identity: [id] is the user id of its Ed25519 key, [displayName] the name the user
 * gave; the relay fields name a relay the user set up instead of the default one, and
 * [savedToken] the push token last registered.
 */
data class Identity(
    val id: String,
    @JvmField val displayName: String,
    val relayAddress: String? = null,
    val relayUser: String? = null,
    val relayPassword: String? = null,
    val relayToken: String? = null,
    val savedToken: String? = null,
) {
    /** The user id, as the call code reads it. */
    val userId: String get() = id

    /** The id a user shares with others (the PliusC3 ID that is copied or shown as a QR code). */
    val shareId: String get() = id

    /** The account's login and password, as the export writes them: those of the relay the user set up, if any. */
    val login: String get() = relayUser.orEmpty()
    val password: String get() = relayPassword.orEmpty()
}
