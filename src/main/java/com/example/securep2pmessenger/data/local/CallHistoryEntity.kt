package com.example.securep2pmessenger.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable only, with no Room table; seen is true unless set.
 */
@Parcelize
data class CallHistoryEntity(
    val id: String,
    val contactUserId: String,
    val contactName: String,
    val direction: String,
    val status: String,
    val startedAt: Long,
    val durationSeconds: Int,
    val seen: Boolean = true
) : Parcelable
