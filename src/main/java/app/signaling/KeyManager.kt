package app.signaling

import app.connection.ConnectionState
import com.example.securep2pmessenger.network.PinnedHttp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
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

    /** Connected after a fetch from the relay succeeds, Disconnected after one fails. */
    @JvmField val connectionState = MutableStateFlow(ConnectionState.Disconnected)

    /** Tells the relay this identity's push token, so it can wake the device; a blank token is skipped. */
    suspend fun register(pushToken: String?) {
        if (pushToken.isNullOrBlank()) return
        post("/api/push", JSONObject().put("token", pushToken))
    }

    suspend fun send(message: SignalMessage) =
        post("/api/signal", JSONObject().put("to", message.to).put("type", message.type).put("payload", JSONObject(message.payload)))

    private suspend fun post(path: String, json: JSONObject) {
        val token = source.token()
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(source.baseUrl() + path)
                .header("Authorization", "Bearer $token").post(json.toString().toRequestBody(jsonMedia)).build()
            PinnedHttp.client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) throw IOException("POST $path failed code=${resp.code}")
            }
        }
    }

    private val shared = HashMap<Long, Flow<IncomingMessage>>()

    /** The signals addressed to this identity, fetched every [pollMillis] while collected; collectors at once share one fetch. */
    fun incoming(pollMillis: Long = 1500): Flow<IncomingMessage> = synchronized(shared) {
        shared.getOrPut(pollMillis) { poll(pollMillis).shareIn(CoroutineScope(Dispatchers.IO), SharingStarted.WhileSubscribed()) }
    }

    private fun poll(pollMillis: Long): Flow<IncomingMessage> = flow {
        while (true) {
            val result = runCatching { fetch() }
            connectionState.value = if (result.isSuccess) ConnectionState.Connected else ConnectionState.Disconnected
            val batch = result.getOrDefault(emptyList())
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
