package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of notes keyed by id; every field after updatedAt is optional, stored as null unless
 * set, and pending defaults to false.
 */
@Entity(tableName = "notes")
data class NoteEntity(
    @PrimaryKey val id: String,
    val title: String,
    val body: String,
    val updatedAt: Long,
    val members: String? = null,
    val fieldTimes: String? = null,
    val memberTimes: String? = null,
    val removedTimes: String? = null,
    val roles: String? = null,
    val roleTimes: String? = null,
    val owner: String? = null,
    val pending: Boolean = false,
    val invitedBy: String? = null
)
