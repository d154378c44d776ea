package com.example.securep2pmessenger.network

data class CreatedInvite(
    val code: String,
    val expiresAt: Long,
)
