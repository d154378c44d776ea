/*
 * Describes one Room row of calendar_events, keyed by a String id; its seven trailing fields
 * default to null, so callers may omit them.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room indexes startAt, so lookups by start time need not scan every row.
 */
@Entity(tableName = "calendar_events", indices = [Index("startAt")])
data class CalendarEventEntity(
    @PrimaryKey val id: String,
    val title: String,
    val notes: String,
    val startAt: Long,
    val allDay: Boolean,
    val type: String?,
    val reminderMinutesBefore: Int,
    val repeat: String,
    val createdAt: Long,
    val location: String? = null,
    val endAt: Long? = null,
    val members: String? = null,
    val fieldTimes: String? = null,
    val owner: String? = null,
    val memberTimes: String? = null,
    val removedTimes: String? = null
)
