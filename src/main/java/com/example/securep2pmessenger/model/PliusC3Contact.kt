package com.example.securep2pmessenger.model

import java.time.Instant

/** A contact: ACTIVE once accepted, PENDING_OUTGOING while our request waits for approval. */
data class PliusC3Contact @JvmOverloads constructor(
    val id: String,
    val displayName: String,
    val avatarUri: String?,
    val publicKey: String?,
    val identityFingerprint: String?,
    val status: ContactStatus,
    val createdAt: Instant,
    val updatedAt: Instant,
    val lastSeenAt: Instant,
    // The request's note ("Pending approval") and how often it was sent again.
    val requestNote: String?,
    val requestAttempts: Int,
    val blocked: Boolean,
    // Messages from this contact not read yet: the chats badge adds them up.
    val unreadCount: Int = 0,
)
