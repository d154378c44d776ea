/*
 * Sends and fetches messenger data from a relay server over HTTP with a bearer token, and for
 * outgoing messages prefers a local mesh path. Each public method switches to the IO dispatcher
 * and builds its request through authorizedRequestBuilder, which reads the token on every call. It
 * then runs the call synchronously on the injected OkHttpClient and parses the JSON body with
 * org.json. sendMessage tries the mesh first when the recipient is reachable, then the server,
 * then the mesh again if the server throws. deleteAccount and fetchTombstone turn every Throwable
 * into false or null, while the other calls throw IOException on non-2xx responses.
 */
package com.example.securep2pmessenger.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mesh.MeshManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class StoreAndForwardApi(
    private val jwtProvider: () -> String?,
    private val client: OkHttpClient = PinnedHttp.client,
    private val baseUrl: String = System.getProperty("backend.url") ?: "https://ws.relay.example"
) {
    /**
     * Inside several response blocks a parsed JSONObject is also named json and shadows this media
     * type there.
     */
    private val json = "application/json; charset=utf-8".toMediaType()

    suspend fun sendMessage(request: BackendMessageRequest): BackendMessageResponse =
        withContext(Dispatchers.IO) {
            // Mesh-first: if the peer is reachable locally, relay over the mesh and skip the server.
            val toUserId = request.toUserId
            // The mesh is tried first only for requests with a recipient that MeshManager reports
            // reachable; a null relay result falls through to the server.
            if (toUserId != null && MeshManager.isReachable(toUserId)) {
                val relayed = MeshManager.sendMessage(request)
                if (relayed != null) {
                    return@withContext relayed
                }
            }

            // Any exception from the server path triggers a second mesh attempt without a
            // reachability check. This includes a missing token, a non-2xx code or an unparsable
            // body. If that attempt returns null, the server's exception is rethrown.
            try {
                sendViaServer(request)
            } catch (e: Exception) {
                // Server failed: fall back to the mesh, else rethrow the server error.
                MeshManager.sendMessage(request) ?: throw e
            }
        }

    suspend fun deleteAccount(
        identityKeyB64: String? = null,
        tombstoneSigB64: String? = null
    ): Boolean =
        withContext(Dispatchers.IO) {
            try {
                val builder = authorizedRequestBuilder("${baseUrl}/api/account")
                // Both values must be present for the signed POST. Passing only a key or only a
                // signature falls through to the unsigned DELETE.
                if (identityKeyB64 != null && tombstoneSigB64 != null) {
                    // Send Tombstone payload
                    val payload = JSONObject().apply {
                        put("identityKey", identityKeyB64)
                        put("sig", tombstoneSigB64)
                    }.toString()
                    builder.post(payload.toRequestBody(json))
                } else {
                    // Unsigned hard delete
                    builder.method("DELETE", EMPTY_REQUEST)
                }
                // The result is only the 2xx flag; the response body is never read.
                client.newCall(builder.build()).execute().use { response ->
                    response.isSuccessful
                }
            } catch (e: Throwable) {
                // Every failure, including a missing token, maps to false, so callers cannot tell
                // a network error from a server refusal.
                false
            }
        }

    suspend fun fetchTombstone(peerId: String): Pair<String, String>? =
        withContext(Dispatchers.IO) {
            try {
                val builder = authorizedRequestBuilder("${baseUrl}/api/account/tombstone/$peerId")
                    .get()
                // A non-2xx code, an empty body or a blank field all give null rather than an
                // error.
                client.newCall(builder.build()).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    val bodyString = response.body?.string().orEmpty()
                    if (bodyString.isBlank()) return@use null
                    val json = JSONObject(bodyString)
                    // optString yields an empty string for an absent key, so the blank check below
                    // treats missing and empty fields alike.
                    val identityKey = json.optString("identityKey")
                    val sig = json.optString("sig")
                    if (identityKey.isNullOrBlank() || sig.isNullOrBlank()) null else Pair(identityKey, sig)
                }
            } catch (e: Throwable) {
                null
            }
        }

    private fun sendViaServer(request: BackendMessageRequest): BackendMessageResponse {
        val payload = JSONObject().apply {
            put("conversation_id", request.conversationId)
            put("client_msg_id", request.clientMsgId)
            put("ciphertext", request.ciphertext)
            put("sent_at", request.sentAt)
            request.toUserId?.let { put("to_user_id", it) }
            // Zero burn time and non-silent messages omit their keys entirely instead of sending
            // defaults.
            if (request.burnAfterSeconds > 0L) {
                put("burn_after_seconds", request.burnAfterSeconds)
            }
            if (request.silent) {
                put("silent", true)
            }
        }.toString()
        // This local request shadows the parameter of the same name from here on.
        val request = authorizedRequestBuilder("${baseUrl}/api/messages")
            .post(payload.toRequestBody(json))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Request failed code=${response.code}")
            }
            val bodyString = response.body?.string().orEmpty()
            // An empty or non-object body throws JSONException here, which sendMessage also
            // catches.
            val json = JSONObject(bodyString)
            val messageId = json.optString("message_id")
            val serverReceivedAt = json.optLong("server_received_at")
            // optLong returns 0 for a missing or non-numeric value, so 0 is treated as no
            // timestamp and the response is rejected.
            if (messageId.isNullOrBlank() || serverReceivedAt == 0L) {
                throw IOException("invalid message response")
            }
            return BackendMessageResponse(messageId, serverReceivedAt)
        }
    }

    suspend fun sendReceipts(ids: List<String>, status: String): Long =
        withContext(Dispatchers.IO) {
            val payload = JSONObject().apply {
                put("message_ids", JSONArray(ids))
                put("status", status)
            }.toString()
            val request = authorizedRequestBuilder("${baseUrl}/api/receipts")
                .post(payload.toRequestBody(json))
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Request failed code=${response.code}")
                }
                val bodyString = response.body?.string().orEmpty()
                // A body that is not a JSON object, or one lacking updated_at, falls back to the
                // device clock. A successful call therefore always yields a timestamp.
                runCatching {
                    val json = JSONObject(bodyString)
                    json.optLong("updated_at", System.currentTimeMillis())
                }.getOrElse { System.currentTimeMillis() }
            }
        }

    suspend fun syncSince(since: Long): BackendSyncResponse =
        withContext(Dispatchers.IO) {
            // since is a Long, so it goes into the query string without encoding.
            val request = authorizedRequestBuilder("${baseUrl}/api/sync?since=$since")
                .get()
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("sync failed code=${response.code}")
                }
                val bodyString = response.body?.string().orEmpty()
                val json = JSONObject(bodyString)
                val messagesArray = json.optJSONArray("messages")
                val messages = mutableListOf<BackendMessagePayload>()
                if (messagesArray != null) {
                    // A missing id, conversation_id, sender_id or ciphertext makes getString throw
                    // and aborts the whole sync. The remaining fields default to an empty string
                    // or 0.
                    for (idx in 0 until messagesArray.length()) {
                        val msgJson = messagesArray.getJSONObject(idx)
                        messages.add(
                            BackendMessagePayload(
                                id = msgJson.getString("id"),
                                conversationId = msgJson.getString("conversation_id"),
                                senderId = msgJson.getString("sender_id"),
                                ciphertext = msgJson.getString("ciphertext"),
                                clientMsgId = msgJson.optString("client_msg_id"),
                                sentAt = msgJson.optLong("sent_at"),
                                serverReceivedAt = msgJson.optLong("server_received_at"),
                                burnAfterSeconds = msgJson.optInt("burn_after_seconds")
                            )
                        )
                    }
                }
                val receiptsArray = json.optJSONArray("receipts")
                val receipts = mutableListOf<BackendReceiptPayload>()
                if (receiptsArray != null) {
                    for (idx in 0 until receiptsArray.length()) {
                        // Receipts follow the same rule: any missing required string fails the
                        // entire sync response.
                        val receiptJson = receiptsArray.getJSONObject(idx)
                        receipts.add(
                            BackendReceiptPayload(
                                id = receiptJson.getString("id"),
                                messageId = receiptJson.getString("message_id"),
                                userId = receiptJson.getString("user_id"),
                                status = receiptJson.getString("status"),
                                updatedAt = receiptJson.optLong("updated_at")
                            )
                        )
                    }
                }
                // Absent messages or receipts arrays produce empty lists rather than an error.
                BackendSyncResponse(messages, receipts)
            }
        }

    private fun authorizedRequestBuilder(url: String): Request.Builder {
        // A null token throws before any network call. deleteAccount and fetchTombstone then
        // return false or null, and sendMessage moves on to its mesh fallback.
        val jwt = jwtProvider() ?: throw IOException("missing jwt")
        return Request.Builder()
            .url(url)
            .addHeader("Authorization", "Bearer $jwt")
    }
}
