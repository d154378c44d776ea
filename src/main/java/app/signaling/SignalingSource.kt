package app.signaling

/** Where the signalling client connects: the relay's base URL and a source of fresh session tokens. */
class SignalingSource(private val url: () -> String, private val token: suspend () -> String) {
    fun baseUrl(): String = url()

    suspend fun token(): String = token.invoke()
}
