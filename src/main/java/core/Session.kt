package core

import crypto.CredentialStore

/** The local user of this install. */
object Session {
    // The user id derived from the identity key, the same id the mesh announces.
    val userId: String
        get() = CredentialStore.userId(CredentialStore.publicKey())
}
