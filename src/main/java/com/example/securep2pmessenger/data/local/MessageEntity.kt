package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index also serves lookups on conversationId alone, because SQLite can use an
 * index's leading column.
 */
@Entity(
    tableName = "messages",
    // Messages are looked up per conversation in time order.
    indices = [Index(value = ["conversationId", "sentAt"], name = "idx_msgs_convo_sentAt")]
)
/**
 * By default a new row is SENDING and PENDING, with serverReceivedAt null and no attachment,
 * reply, edit or reactions.
 */
data class MessageEntity(
    @PrimaryKey val id: String,
    val clientMsgId: String,
    val conversationId: String,
    val senderId: String,
    val ciphertext: String,
    val sentAt: Long,
    val serverReceivedAt: Long? = null,
    val localStatus: LocalStatus = LocalStatus.SENDING,
    val deliveryStatus: DeliveryStatus = DeliveryStatus.PENDING,
    /** Self-destruct timer in seconds; 0 means none. */
    val burnAfterSeconds: Int = 0,
    /** File attachment, if any. */
    val fileUri: String? = null,
    val fileMimeType: String? = null,
    val fileName: String? = null,
    /** Text of the message being replied to; null for a regular message. */
    val replyToText: String? = null,
    /** True after the user has edited the message text. */
    val edited: Boolean = false,
    /** Reactions: mine and the peer's. */
    val myReaction: String? = null,
    val theirReaction: String? = null
)
