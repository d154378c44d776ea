/*
 * Room row holding a receipt's status string for one message and one user, with its update time.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Separate indexes on messageId and userId let queries filter by either column.
 */
@Entity(
    tableName = "receipts",
    indices = [Index("messageId"), Index("userId")]
)
data class ReceiptEntity(
    @PrimaryKey val id: String,
    val messageId: String,
    val userId: String,
    val status: String,
    val updatedAt: Long
)
