/*
 * Room row for conversations keyed by id; title may be null and isGroup defaults to false.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversations")
data class ConversationEntity(
    @PrimaryKey val id: String,
    val title: String? = null,
    val isGroup: Boolean = false
)
