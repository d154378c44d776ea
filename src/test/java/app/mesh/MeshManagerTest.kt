package app.mesh

import com.example.securep2pmessenger.network.BackendMessageRequest
import com.example.securep2pmessenger.network.StoreAndForwardApi
import crypto.CredentialStore
import device.AndroidKeyStoreProvider
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Socket
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mesh's TCP side against a second node played by the test with its own identity key. */
@RunWith(RobolectricTestRunner::class)
class MeshManagerTest {
    private val keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
    private val publicKey = keys.public.encoded.copyOfRange(12, 44)
    private val peerId = CredentialStore.userId(publicKey)
    private val b64 = Base64.getEncoder()

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        CredentialStore.init(context)
        MeshManager.start(context, core.Session.userId, "Alice")
        val deadline = System.currentTimeMillis() + 5000
        while (MeshManager.serverSocket == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @After
    fun stop() = MeshManager.stop()

    private fun sign(text: String): String {
        val signer = Signature.getInstance("Ed25519")
        signer.initSign(keys.private)
        signer.update("pliusc3-mesh-link-v1".toByteArray() + 0 + text.toByteArray())
        return b64.encodeToString(signer.sign())
    }

    // Dials the mesh and answers its challenge, signing what signedText gives for the nonce.
    private fun dial(signedText: (String) -> String): Pair<BufferedReader, PrintWriter> {
        val socket = Socket("127.0.0.1", MeshManager.port)
        socket.soTimeout = 5000
        val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
        val writer = PrintWriter(socket.getOutputStream(), true)
        val challenge = JSONObject(reader.readLine())
        assertEquals(MeshManager.localPeerId, challenge.getString("id"))
        writer.println(
            JSONObject().put("t", "auth").put("id", peerId).put("ak", b64.encodeToString(publicKey))
                .put("s", sign(signedText(challenge.getString("n")))).put("n", "Bob").put("p", 1)
        )
        return reader to writer
    }

    @Test
    fun aPeerThatProvesItsKeyGetsMessagesOverTheMeshUntilItAcks() = runBlocking {
        val (reader, writer) = dial { nonce -> "dial|$nonce|${MeshManager.localPeerId}|$peerId" }
        val ok = JSONObject(reader.readLine())
        assertEquals("ok", ok.getString("t"))
        assertEquals(MeshManager.localPeerId, CredentialStore.userId(Base64.getDecoder().decode(ok.getString("ak"))))
        while (!MeshManager.isReachable(peerId)) Thread.sleep(20)
        // Mesh first: with no token a server attempt would fail, so the answer came from the mesh.
        val response = StoreAndForwardApi({ null })
            .sendMessage(BackendMessageRequest("chat-1", "m-1", "c2VjcmV0", 1000L, peerId, 0L, false))
        assertEquals("m-1", response.messageId)
        val frame = JSONObject(reader.readLine())
        assertEquals("msg", frame.getString("t"))
        assertEquals("c2VjcmV0", frame.getJSONObject("m").getString("ciphertext"))
        assertEquals(1, MeshManager.outbox[peerId]!!.size)
        writer.println(JSONObject().put("t", "mack").put("id", "m-1"))
        val deadline = System.currentTimeMillis() + 5000
        while (MeshManager.outbox[peerId]!!.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(MeshManager.outbox[peerId]!!.isEmpty())
        assertEquals(listOf("Bob"), MeshManager.peersFlow.value.filter { it.linked }.map { it.name })
    }

    @Test
    fun aPeerSigningAnotherTranscriptIsDropped() {
        val (reader, _) = dial { nonce -> "dial|$nonce|$peerId|${MeshManager.localPeerId}" }
        assertNull(reader.readLine())
        assertFalse(MeshManager.isReachable(peerId))
    }
}
