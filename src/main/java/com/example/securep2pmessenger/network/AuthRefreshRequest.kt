/*
 * Holds the two identifier fields that refresh sends as its JSON body.
 */
package com.example.securep2pmessenger.network

data class AuthRefreshRequest(
    val pliusc3Id: String,
    val deviceId: String,
)
