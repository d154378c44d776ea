/*
 * Room row for doc_outbox holding a body for peer under docId; a new row defaults to zero attempts
 * and nextAttemptAt 0, so it is due at once.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "doc_outbox")
data class DocOutboxEntity(
    @PrimaryKey val id: String,
    val docId: String,
    val peer: String,
    val body: String,
    val attempts: Int = 0,
    val nextAttemptAt: Long = 0L,
    val expiresAt: Long
)
