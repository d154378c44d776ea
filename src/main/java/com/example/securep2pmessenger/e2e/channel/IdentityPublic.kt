package com.example.securep2pmessenger.e2e.channel

/**
 * A device's public identity: the Ed25519 signing key and the X25519 agreement key, 32 bytes each.
 */
class IdentityPublic(val edPub: ByteArray, val xPub: ByteArray)
