package start

import app.actions.SharedFlowHolder
import app.auth.AuthRepository
import app.identity.IdentityStore
import app.mesh.MeshManager
import app.mesh.NtripRelay
import app.tokens.JwtStore
import app.tokens.TokenStore
import com.example.securep2pmessenger.network.AuthApi
import com.example.securep2pmessenger.network.AuthApiImpl
import device.AndroidKeyStoreProvider
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Backend
import testing.MeshPeer

/** Jobs that run behind the screens: renewing the server session, a message from a mesh peer, and the local caster letting go of a client that hung up. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    @get:Rule val ends = Start.Ends()

    @get:Rule val backend = Backend()

    @After
    fun stopCaster() {
        NtripRelay.stop()
    }

    @Test
    fun aLapsedSessionIsRenewedByRefreshWithoutANewSignIn() = runBlocking {
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        val first = Backend.auth().token()
        JwtStore(context).save(first, "2000-01-01T00:00:00Z")
        val noSignIn = object : AuthApi by AuthApiImpl() {
            override suspend fun challenge(pliusc3Id: String): String = throw AssertionError("signed in again")
        }
        val renewed = AuthRepository(JwtStore(context), TokenStore(context), IdentityStore(context), noSignIn).token()
        assertNotEquals(first, renewed)
        // The backend takes the renewed token.
        Backend.signals().send(app.signaling.SignalMessage("ping", IdentityStore(context).currentIdentity().id, "B0B", emptyMap()))
    }

    @Test
    fun aMessageFromAMeshPeerIsAckedAndShowsInItsChat() {
        val activity = Start.unlocked(Start.launch())
        MeshManager.start(activity, core.Session.userId, "Ona")
        repeat(250) { if (MeshManager.serverSocket == null) Thread.sleep(20) }
        // The peer, with its own identity key, dials the mesh and proves that key.
        val peerId = MeshPeer("Mesh peer").use { peer ->
            peer.send(JSONObject().put("t", "msg").put("m", JSONObject().put("client_msg_id", "mesh-1").put("ciphertext", "over the mesh")))
            assertEquals("mesh-1", peer.next("mack").getString("id"))
            peer.id
        }
        SharedFlowHolder.stateFlow.value = "chatDetail/$peerId/_"
        Start.settle(1000)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("$peerId: over the mesh"))
    }

    @Test
    fun theLocalCasterDropsAClientThatHangsUp() {
        NtripRelay.initialize(RuntimeEnvironment.getApplication())
        NtripRelay.startServer()
        Socket("127.0.0.1", 2101).use { client ->
            client.getOutputStream().write("GET /PLIUSC3 HTTP/1.0\r\n\r\n".toByteArray())
            assertEquals("ICY 200 OK\r\n\r\n", String(client.getInputStream().readNBytes(14)))
            awaitClients(1)
        }
        // No corrections flow, so only the drain of the client's input sees it go.
        awaitClients(0)
    }

    private fun awaitClients(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (NtripRelay.statusFlowAlias.value.casterClients != count && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(NtripRelay.statusFlowAlias.value.toString(), count, NtripRelay.statusFlowAlias.value.casterClients)
    }
}
