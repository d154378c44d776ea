package app.groupcall

import app.actions.PeerEntry
import app.actions.SignalingTokenProvider
import app.auth.AuthRepository
import app.identity.IdentityStore
import app.signaling.KeyManager
import app.signaling.SignalMessage
import app.signaling.SignalingSource
import app.tokens.JwtStore
import app.tokens.TokenStore
import com.example.securep2pmessenger.network.AuthApiImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.BackendServer

/** 1:1 calls between two identities through the stand-in relay and the WebRTC stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallRepositoryTest {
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
    fun aCallRingsOnlyWhenSignedByItsCallerThenConnectsAndHangsUpOnBothSides() = runBlocking {
        val identityStore = IdentityStore(context)
        val me = identityStore.currentIdentity().id
        val annSignals = KeyManager(SignalingSource(PeerEntry(0) as () -> String,
            SignalingTokenProvider(AuthRepository(JwtStore(context), TokenStore(context), identityStore, AuthApiImpl()))))
        val bobToken = AuthApiImpl().register("B0B", "bob-device", "Bob").token
        val ann = CallRepository(context, annSignals, me)
        val bob = CallRepository(context, KeyManager(SignalingSource(PeerEntry(0) as () -> String) { bobToken }), "B0B")
        val listeners = listOf(launch(Dispatchers.IO) { ann.start() }, launch(Dispatchers.IO) { bob.start() })

        // An offer whose signature doesn't cover it never rings.
        annSignals.send(SignalMessage("CALL_OFFER", me, "B0B", mapOf("callId" to "forged", "sdp" to "v=0\r\n", "authKey" to "AAAA", "sig" to "AAAA")))
        ann.upsert("B0B", "Bob", false, false)
        val ringing = withTimeout(15_000) { bob.getCallState().first { it.phase == CallPhase.RINGING } }
        assertEquals(me, ringing.peerId)
        assertEquals(CallPhase.CONNECTING, ann.getCallState().value.phase)

        bob.accept()
        withTimeout(15_000) {
            ann.getCallState().first { it.phase == CallPhase.CONNECTED }
            bob.getCallState().first { it.phase == CallPhase.CONNECTED }
        }
        bob.hangUp()
        assertEquals(CallPhase.IDLE, bob.getCallState().value.phase)
        withTimeout(15_000) { ann.getCallState().first { it.phase == CallPhase.IDLE } }
        listeners.forEach { it.cancel() }
    }
}
