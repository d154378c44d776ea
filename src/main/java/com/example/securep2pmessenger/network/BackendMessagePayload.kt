package com.example.securep2pmessenger.network

data class BackendMessagePayload(
    val id: String,
    val conversationId: String,
    val senderId: String,
    val ciphertext: String,
    val clientMsgId: String,
    val sentAt: Long,
    val serverReceivedAt: Long,
    val burnAfterSeconds: Int,
)
