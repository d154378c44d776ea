/*
 * Room row for contact_requests, keyed by id; status and createdAt drive ContactRequestDao's
 * filters and ordering.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_requests")
data class ContactRequestEntity(
    @PrimaryKey val id: String,
    val fromUserId: String,
    val fromDisplayName: String,
    val status: String,
    val createdAt: Long
)
