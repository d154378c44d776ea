/*
 * Implements AuthApi as four blocking JSON POST calls to the backend, each run on the IO
 * dispatcher. challenge returns a server nonce, and verify posts a nonce together with an identity
 * key and signature. register and refresh return a token response. Every call turns a non-2xx
 * status or a blank token or nonce into an IOException, while a body that is not valid JSON
 * surfaces as org.json's JSONException instead.
 */
package com.example.securep2pmessenger.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * The client defaults to the shared pinned instance, so tests or callers can supply another
 * OkHttpClient.
 */
class AuthApiImpl(
    private val client: OkHttpClient = PinnedHttp.client,
) : AuthApi {
    /**
     * The backend.url system property is read once when the object is constructed, so changing it
     * later does not affect an existing instance.
     */
    private val baseUrl = System.getProperty("backend.url") ?: "https://ws.messenger.example"
    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    override suspend fun challenge(pliusc3Id: String): String = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("pliusc3Id", pliusc3Id)
        }.toString().toRequestBody(jsonMedia)

        val req = Request.Builder()
            .url("$baseUrl/api/auth/challenge")
            .post(body)
            .build()

        // use closes the response on every path, including the thrown IOExceptions.
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Challenge failed code=${resp.code}")
            // A missing body becomes an empty string, which makes JSONObject throw JSONException
            // rather than IOException.
            val s = resp.body?.string().orEmpty()
            val o = JSONObject(s)
            // A missing or blank nonce throws, so callers never receive an empty nonce.
            o.optString("nonce", "").ifBlank { throw IOException("Empty nonce") }
        }
    }

    override suspend fun verify(
        pliusc3Id: String,
        deviceId: String,
        identityKeyB64: String,
        signatureB64: String,
        nonce: String,
    ): AuthTokenResponse = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("pliusc3Id", pliusc3Id)
            put("deviceId", deviceId)
            put("identityKey", identityKeyB64)
            put("signature", signatureB64)
            put("nonce", nonce)
        }.toString().toRequestBody(jsonMedia)

        val req = Request.Builder()
            .url("$baseUrl/api/auth/verify")
            .post(body)
            .build()

        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Verify failed code=${resp.code}")
            val s = resp.body?.string().orEmpty()
            val o = JSONObject(s)

            // This duplicates parseAuthResponse, so any change to token parsing needs to be made
            // in both places.
            val token = o.optString("token", "").ifBlank { throw IOException("Empty token") }
            // expiresAt is passed through as the raw string, or as an empty string when absent,
            // and is never parsed here.
            AuthTokenResponse(token = token, expiresAt = o.optString("expiresAt", ""))
        }
    }

    override suspend fun register(
        pliusc3Id: String,
        deviceId: String,
        displayName: String?,
    ): AuthTokenResponse = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("pliusc3Id", pliusc3Id)
            put("deviceId", deviceId)
            // The platform field is always the fixed value android.
            put("platform", "android")
            // A null displayName is left out of the JSON entirely rather than being sent as a JSON
            // null.
            if (displayName != null) put("displayName", displayName)
        }.toString().toRequestBody(jsonMedia)

        val req = Request.Builder()
            .url("$baseUrl/api/auth/register")
            .post(body)
            .build()

        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Register failed code=${resp.code}")
            val s = resp.body?.string().orEmpty()
            parseAuthResponse(s)
        }
    }

    override suspend fun refresh(
        pliusc3Id: String,
        deviceId: String,
    ): AuthTokenResponse = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("pliusc3Id", pliusc3Id)
            put("deviceId", deviceId)
        }.toString().toRequestBody(jsonMedia)

        val req = Request.Builder()
            .url("$baseUrl/api/auth/refresh")
            .post(body)
            .build()

        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Refresh failed code=${resp.code}")
            val s = resp.body?.string().orEmpty()
            parseAuthResponse(s)
        }
    }

    /**
     * Shared by register and refresh: for example, {"token":"abc"} yields token abc with an empty
     * expiresAt, while {"token":""} throws IOException.
     */
    private fun parseAuthResponse(s: String): AuthTokenResponse {
        val o = JSONObject(s)
        val token = o.optString("token", "").ifBlank { throw IOException("Empty token") }
        return AuthTokenResponse(token = token, expiresAt = o.optString("expiresAt", ""))
    }
}
