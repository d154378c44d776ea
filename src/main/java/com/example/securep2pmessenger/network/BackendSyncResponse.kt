package com.example.securep2pmessenger.network

data class BackendSyncResponse(
    val messages: List<BackendMessagePayload>,
    val receipts: List<BackendReceiptPayload>,
)
