package app.handshake

/** The contact handshake (invites and their answers); [flush] sends again what still waits for an answer. */
interface HandshakeManager {
    suspend fun flush()
}
