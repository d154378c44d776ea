package app.transfer

import app.actions.PeerEntry
import app.actions.SignalingTokenProvider
import app.auth.AuthRepository
import app.identity.IdentityStore
import app.signaling.KeyManager
import app.signaling.SignalingSource
import app.tokens.JwtStore
import app.tokens.TokenStore
import com.example.securep2pmessenger.network.AuthApiImpl
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.BackendServer

/** A file sent to a peer through the stand-in relay arrives as an offer, and saving the offer writes it out. */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    private lateinit var server: BackendServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer(0).start()
        System.setProperty("backend.url", server.url())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun aSentFileIsOfferedAndSavedWhereTheUserChose() = runBlocking {
        val auth = AuthRepository(JwtStore(context), TokenStore(context), IdentityStore(context), AuthApiImpl())
        val bobToken = AuthApiImpl().register("B0B", "bob-device", "Bob").token
        val ann = FileTransferManager(context, KeyManager(SignalingSource(PeerEntry(0) as () -> String, SignalingTokenProvider(auth))), "ANN")
        val bobSignals = KeyManager(SignalingSource(PeerEntry(0) as () -> String) { bobToken })
        val bob = FileTransferManager(context, bobSignals, "B0B")
        val source = File(context.cacheDir, "notes.txt").apply { writeText("hello bob") }

        ann.sendFile(android.net.Uri.fromFile(source), "B0B", null)
        val offer = withTimeout(5000) { bobSignals.incoming(50).first() }
        assertTrue(bob.onSignal(offer))
        val target = File(context.filesDir, "saved.txt")
        val notice = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { bob.events.first() } }
        bob.resolveOffer(offer.payload["id"] as String, SaveToUri(android.net.Uri.fromFile(target).toString()))
        assertEquals("Received file: notes.txt", notice.await())
        assertEquals("hello bob", target.readText())
    }
}
