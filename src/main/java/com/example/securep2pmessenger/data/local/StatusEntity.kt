/*
 * Room row for one status post: its author, caption, media id, and the span from createdAt to
 * expiresAt.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "statuses",
    indices = [Index("authorId")]
)
/**
 * reactionsJson and commentsJson default to empty strings when a row is built without them.
 */
data class StatusEntity(
    @PrimaryKey val id: String,
    val authorId: String,
    val authorName: String,
    val caption: String,
    val mediaId: String,
    val createdAt: Long,
    val expiresAt: Long,
    val mine: Boolean,
    val seenLocally: Boolean,
    val viewersCsv: String,
    val reactionsJson: String = "",
    val commentsJson: String = ""
)
