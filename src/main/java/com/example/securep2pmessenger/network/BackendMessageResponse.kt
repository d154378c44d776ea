package com.example.securep2pmessenger.network

data class BackendMessageResponse(
    val messageId: String,
    val serverReceivedAt: Long,
)
