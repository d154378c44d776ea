package com.example.securep2pmessenger.e2e.channel

/**
 * A parsed prekey bundle. preKeyId and preKey are both null when no usable one-time prekey came with it.
 */
class PreKeyBundle(
    val identity: IdentityPublic,
    val signedPreKeyId: Int,
    val signedPreKey: ByteArray,
    val signedPreKeySig: ByteArray,
    val kyberPreKeyId: Int,
    val kyberPreKey: ByteArray,
    val kyberPreKeySig: ByteArray,
    val preKeyId: Int?,
    val preKey: ByteArray?
)
