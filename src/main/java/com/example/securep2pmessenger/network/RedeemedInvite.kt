package com.example.securep2pmessenger.network

data class RedeemedInvite(
    val pliusc3Id: String,
    val displayName: String,
)
