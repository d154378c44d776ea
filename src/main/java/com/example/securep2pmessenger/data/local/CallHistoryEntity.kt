package com.example.securep2pmessenger.data.local

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Row of call_history, also Parcelable; seen is true unless set.
 */
@Parcelize
@Entity(tableName = "call_history")
data class CallHistoryEntity(
    @PrimaryKey val id: String,
    val contactUserId: String,
    val contactName: String,
    val direction: String,
    val status: String,
    val startedAt: Long,
    val durationSeconds: Int,
    val seen: Boolean = true
) : Parcelable
