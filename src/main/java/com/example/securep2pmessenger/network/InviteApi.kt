/*
 * Wraps the backend's invite endpoints. create, redeem and revoke each take a JWT from
 * jwtProvider, send a request through the pinned client on the IO dispatcher, and turn the HTTP
 * result into a value or an IOException. The base URL comes from the backend.url system property
 * when it is set. The companion helpers format a bare code for display or as an app link, and
 * revoke reduces either form back to the bare code before calling the server.
 */
package com.example.securep2pmessenger.network

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST
import org.json.JSONObject

class InviteApi(
    private val jwtProvider: () -> String?,
    private val client: OkHttpClient = PinnedHttp.client,
) {
    /**
     * Read once per instance; the built-in host is used only when the system property is absent.
     */
    private val baseUrl: String = System.getProperty("backend.url") ?: "https://ws.acmechat.example"
    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    /**
     * The blocking execute call runs on Dispatchers.IO, so callers may suspend from the main
     * thread. ttlHours defaults to 168, which is seven days. getString throws if the reply lacks
     * code, while a missing expiresAt becomes 0.
     */
    suspend fun create(displayName: String, ttlHours: Int = 168): CreatedInvite = withContext(Dispatchers.IO) {
        val jwt = jwtProvider() ?: throw IOException("Not signed in yet - try again in a moment.")
        val body = JSONObject().apply {
            put("displayName", displayName)
            put("ttlHours", ttlHours)
        }.toString().toRequestBody(jsonMedia)
        val req = Request.Builder()
            .url("$baseUrl/api/invites")
            .header("Authorization", "Bearer $jwt")
            .post(body)
            .build()
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("Couldn't create an invite (code=${resp.code}).")
            val obj = JSONObject(resp.body?.string().orEmpty())
            CreatedInvite(
                code = obj.getString("code"),
                expiresAt = obj.optLong("expiresAt", 0L),
            )
        }
    }

    suspend fun redeem(rawCodeOrLink: String): RedeemedInvite = withContext(Dispatchers.IO) {
        val jwt = jwtProvider() ?: throw IOException("Not signed in yet - try again in a moment.")
        val body = JSONObject().apply {
            put("code", rawCodeOrLink)
        }.toString().toRequestBody(jsonMedia)
        val req = Request.Builder()
            .url("$baseUrl/api/invites/redeem")
            .header("Authorization", "Bearer $jwt")
            .post(body)
            .build()
        client.newCall(req).execute().use { resp ->
            if (resp.code == 404) throw IOException("This invite is invalid, already used, or expired.")
            if (!resp.isSuccessful) throw IOException("Couldn't redeem the invite (code=${resp.code}).")
            val obj = JSONObject(resp.body?.string().orEmpty())
            val id = obj.optString("pliusc3Id", "")
            // A reply with a missing or blank pliusc3Id counts as a failure, but displayName may
            // be empty.
            if (id.isBlank()) throw IOException("Empty response from server.")
            RedeemedInvite(pliusc3Id = id, displayName = obj.optString("displayName", ""))
        }
    }

    suspend fun revoke(code: String): Unit = withContext(Dispatchers.IO) {
        // With no JWT, revoke returns quietly instead of throwing as create and redeem do.
        val jwt = jwtProvider() ?: return@withContext
        // Accepts a raw code, a pretty code or an invite link; reduces it to the bare code.
        val clean = code.substringAfterLast('/').trim().uppercase()
            .removePrefix("ACMECHAT-")
            .removePrefix("C3-")
            .replace("-", "")
        // For example, the link form keeps only what follows the last slash, ABCDE12345. The
        // pretty form is upper-cased, loses its prefix and its dash, and also gives ABCDE12345,
        // which goes into the URL path.
        val req = Request.Builder()
            .url("$baseUrl/api/invites/$clean")
            .header("Authorization", "Bearer $jwt")
            .method("DELETE", EMPTY_REQUEST)
            .build()
        // Network failures and error statuses are both ignored here; the response is only closed.
        runCatching { client.newCall(req).execute().use { } }
    }

    companion object {
        /**
         * Only 10-character codes get the display prefix and a dash after the fifth character, so
         * ABCDE12345 gets the prefix followed by ABCDE-12345. Codes of any other length are
         * returned unchanged.
         */
        fun pretty(code: String): String = if (code.length == 10) "AcmeChat-${code.substring(0, 5)}-${code.substring(5)}" else code

        /**
         * Builds the custom-scheme link; revoke strips it back to the code by keeping the last
         * path segment.
         */
        fun link(code: String): String = "acmechat://invite/$code"
    }
}
