package com.example.securep2pmessenger.network

/**
 * The backend's sign-in calls: a challenge nonce, then a token by signature, by registration or by
 * refresh.
 */
interface AuthApi {
    suspend fun challenge(pliusc3Id: String): String

    suspend fun verify(
        pliusc3Id: String,
        deviceId: String,
        identityKeyB64: String,
        signatureB64: String,
        nonce: String,
    ): AuthTokenResponse

    suspend fun register(pliusc3Id: String, deviceId: String, displayName: String?): AuthTokenResponse

    suspend fun refresh(pliusc3Id: String, deviceId: String): AuthTokenResponse
}
