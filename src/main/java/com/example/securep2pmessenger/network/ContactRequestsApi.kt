package com.example.securep2pmessenger.network

import android.content.Context
import com.example.securep2pmessenger.e2e.signal.SignalEngine
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The backend's contact-request API: a request waits there for its recipient. */
class ContactRequestsApi @JvmOverloads constructor(
    private val context: Context,
    private val engine: SignalEngine,
    private val jwtProvider: () -> Any?,
    private val selfIdProvider: () -> Any?,
    private val client: OkHttpClient = PinnedHttp.client,
) {
    private val baseUrl: String = System.getProperty("backend.url") ?: "https://ws.messenger.example"
    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    suspend fun createRequest(toPliusC3Id: String, displayName: String): Unit = withContext(Dispatchers.IO) {
        val jwt = jwtProvider() as String? ?: throw IOException("Not signed in yet")
        val body = JSONObject()
            .put("to", toPliusC3Id)
            .put("fromId", selfIdProvider() as String)
            .put("displayName", displayName)
            .toString().toRequestBody(jsonMedia)
        val req = Request.Builder().url("$baseUrl/api/contact-requests")
            .header("Authorization", "Bearer $jwt").post(body).build()
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Contact request failed code=${resp.code}")
        }
    }

    /** The requests waiting for this identity, as (sender id, sender name, created at); the backend hands each over once. */
    suspend fun fetchRequests(): List<Triple<String, String, Long>> = withContext(Dispatchers.IO) {
        val jwt = jwtProvider() as String? ?: throw IOException("Not signed in yet")
        val req = Request.Builder().url("$baseUrl/api/contact-requests").header("Authorization", "Bearer $jwt").get().build()
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Contact request fetch failed code=${resp.code}")
            val list = JSONObject(resp.body?.string().orEmpty()).optJSONArray("requests") ?: return@use emptyList()
            (0 until list.length()).map { i ->
                val o = list.getJSONObject(i)
                Triple(o.getString("fromUserId"), o.optString("fromDisplayName"), o.optLong("createdAt"))
            }
        }
    }
}
