package app.transfer

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.i18n.UiStrings
import app.signaling.IncomingMessage
import app.signaling.KeyManager
import app.signaling.SignalMessage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Files sent to and received from peers of [localUserId]: a file travels whole, as a "file_offer" signal through
 * [signaling]; the receiver keeps the offer until the user saves it ([resolveOffer]). [events] tells the user
 * what happened, as notices ready to show.
 */
class FileTransferManager(private val context: Context, private val signaling: KeyManager, private val localUserId: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val offers = HashMap<String, Pair<IncomingFileOffer, ByteArray>>()

    @JvmField val events: SharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 16)

    /** The offers not saved yet, as the chat page shows them. */
    @JvmField val pendingOffers = MutableStateFlow<List<IncomingFileOffer>>(emptyList())

    /** Sends the file at [uri] to [peerId]; [caption] rides along with it. */
    fun sendFile(uri: Uri, peerId: String, caption: String?) {
        scope.launch {
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
            runCatching {
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                notify("Sending {0}", name)
                signaling.send(SignalMessage("file_offer", localUserId, peerId, mapOf(
                    "id" to UUID.randomUUID().toString(),
                    "name" to name,
                    "caption" to caption,
                    "data" to Base64.encodeToString(bytes, Base64.NO_WRAP),
                )))
            }.onSuccess { notify("Sent file: {0}", name) }
                .onFailure { notify("Could not send file: {0}", it.message ?: name) }
        }
    }

    /** Keeps a "file_offer" signal as an offer the user can save; other signals are not this class's (false). */
    fun onSignal(message: IncomingMessage): Boolean {
        if (message.type != "file_offer") return false
        val bytes = Base64.decode(message.payload["data"] as String, Base64.NO_WRAP)
        val offer = IncomingFileOffer(message.payload["id"] as String, message.payload["name"] as String, bytes.size.toLong(), message.fromUserId, message.payload["caption"] as? String)
        synchronized(offers) { offers[offer.id] = offer to bytes; pendingOffers.value = offers.values.map { it.first } }
        notify("Accept file {0} ({1}) from {2}?", offer.fileName, "${offer.size} B", offer.fromPeerId)
        return true
    }

    /** Saves the offer [id] where [target] says; an unknown or already saved offer does nothing. */
    fun resolveOffer(id: String, target: SaveToUri) {
        val (offer, bytes) = synchronized(offers) { offers.remove(id).also { pendingOffers.value = offers.values.map { it.first } } } ?: return
        scope.launch {
            runCatching { context.contentResolver.openOutputStream(Uri.parse(target.uri))!!.use { it.write(bytes) } }
                .onSuccess { notify("Received file: {0}", offer.fileName) }
                .onFailure { notify("File transfer failed: {0}", it.message ?: offer.fileName) }
        }
    }

    private fun notify(text: String, vararg args: String) {
        (events as MutableSharedFlow<String>).tryEmit(UiStrings.tr(text, *args))
    }
}
