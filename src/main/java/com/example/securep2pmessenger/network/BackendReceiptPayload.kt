package com.example.securep2pmessenger.network

data class BackendReceiptPayload(
    val id: String,
    val messageId: String,
    val userId: String,
    val status: String,
    val updatedAt: Long,
)
