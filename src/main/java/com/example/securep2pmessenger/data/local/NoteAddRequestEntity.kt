package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A request to add someone to a note. */
@Entity(
    tableName = "note_add_requests",
    indices = [Index(value = ["requestedBy"])]
)
/**
 * requestedBy is indexed so one requester's requests are found without scanning the table.
 */
data class NoteAddRequestEntity(
    @PrimaryKey val id: String,
    val noteId: String,
    val requestedBy: String,
    val who: String,
    val createdAt: Long
)
