/*
 * Room row for contacts_local, keyed by its own id, which is separate from userId; avatarUrl may
 * be null.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contacts_local")
data class ContactEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val displayName: String,
    val avatarUrl: String? = null,
)
