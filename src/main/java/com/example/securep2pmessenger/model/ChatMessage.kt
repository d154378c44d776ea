package com.example.securep2pmessenger.model

import com.example.securep2pmessenger.data.local.DeliveryStatus
import java.time.Instant

/** One message of a chat as the chat screens show it. */
data class ChatMessage(
    val id: String,
    val fromMe: Boolean,
    val body: String,
    val timestamp: Instant,
    val deliveryStatus: DeliveryStatus = DeliveryStatus.PENDING,
    val fileName: String? = null,
    val fileUri: String? = null,
    val fileMimeType: String? = null,
    val isBurnControl: Boolean = false,
    val senderId: String = "",
) {
    val isMine: Boolean get() = fromMe
    val createdAt: Long get() = timestamp.toEpochMilli()

    /** The message as one line: its text, or the name of the file it carries. */
    fun preview(): String = fileName ?: body
}
