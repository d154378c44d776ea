package com.example.securep2pmessenger.network

data class BackendMessageRequest(
    val conversationId: String,
    val clientMsgId: String,
    val ciphertext: String,
    val sentAt: Long,
    val toUserId: String?,
    val burnAfterSeconds: Long,
    val silent: Boolean,
)
