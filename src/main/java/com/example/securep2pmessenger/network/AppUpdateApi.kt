/*
 * Fetches the backend's latest app version description with a blocking GET over the pinned HTTP
 * client, run on the IO dispatcher, and turns the JSON into an UpdateInfo, or returns null when no
 * usable update is available.
 */
package com.example.securep2pmessenger.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

object AppUpdateApi {
    suspend fun fetchLatest(): UpdateInfo? = withContext(Dispatchers.IO) {
        // Any exception, such as a network failure or malformed JSON, becomes null through
        // getOrNull, and each early return leaves withContext directly with null.
        runCatching {
            val req = Request.Builder().url((System.getProperty("backend.url") ?: "https://ws.messenger.example") + "/api/app-version").get().build()
            PinnedHttp.client.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) return@withContext null
                val s = resp.body?.string() ?: return@withContext null
                val o = JSONObject(s)
                val url = o.optString("url")
                // An entry without a download url counts as no update, while other missing fields
                // fall back to 0 or empty strings.
                if (url.isBlank()) return@withContext null
                UpdateInfo(
                    versionCode = o.optInt("versionCode", 0),
                    versionName = o.optString("versionName", ""),
                    url = url,
                    notes = o.optString("notes", ""),
                    sha256 = o.optString("sha256", ""),
                )
            }
        }.getOrNull()
    }
}
