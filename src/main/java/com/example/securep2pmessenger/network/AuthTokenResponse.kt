package com.example.securep2pmessenger.network

data class AuthTokenResponse(
    val token: String,
    val expiresAt: String,
)
