package app.signaling

import com.example.securep2pmessenger.network.PinnedHttp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The signalling client: calls, contact requests and handshakes travel as [SignalMessage]s through
 * the relay's /api/signal, which keeps each one for its recipient until that recipient fetches it.
 */
class KeyManager(private val source: SignalingSource) {
    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    suspend fun send(message: SignalMessage) {
        val token = source.token()
        withContext(Dispatchers.IO) {
            val body = JSONObject()
                .put("to", message.to)
                .put("type", message.type)
                .put("payload", JSONObject(message.payload))
                .toString().toRequestBody(jsonMedia)
            val request = Request.Builder().url(source.baseUrl() + "/api/signal")
                .header("Authorization", "Bearer $token").post(body).build()
            PinnedHttp.client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) throw IOException("Signal ${message.type} failed code=${resp.code}")
            }
        }
    }

    /** The signals addressed to this identity, fetched every [pollMillis] while collected. */
    fun incoming(pollMillis: Long = 1500): Flow<IncomingMessage> = flow {
        while (true) {
            val batch = runCatching { fetch() }.getOrDefault(emptyList())
            batch.forEach { emit(it) }
            delay(pollMillis)
        }
    }

    private suspend fun fetch(): List<IncomingMessage> {
        val token = source.token()
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(source.baseUrl() + "/api/signal")
                .header("Authorization", "Bearer $token").get().build()
            PinnedHttp.client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) throw IOException("Signal fetch failed code=${resp.code}")
                val list = JSONObject(resp.body?.string().orEmpty()).optJSONArray("signals") ?: return@use emptyList()
                (0 until list.length()).map { i ->
                    val o = list.getJSONObject(i)
                    val payload = o.optJSONObject("payload") ?: JSONObject()
                    IncomingMessage(o.getString("type"), o.getString("from"), payload.keys().asSequence().associateWith { payload.opt(it) })
                }
            }
        }
    }
}
