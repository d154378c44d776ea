package testing

import app.mesh.MeshManager
import crypto.CredentialStore
import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Socket
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals

/** Test helper: a second mesh node on loopback with its own identity key, which dials this device's mesh and proves that key. */
class MeshPeer(name: String) : Closeable {
    private val keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
    val publicKey: ByteArray = keys.public.encoded.copyOfRange(12, 44)
    val id: String = CredentialStore.userId(publicKey)
    private val socket = Socket("127.0.0.1", MeshManager.port).apply { soTimeout = 10_000 }
    private val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
    private val writer = PrintWriter(socket.getOutputStream(), true)

    init {
        val nonce = JSONObject(reader.readLine()).getString("n")
        val signature = sign("pliusc3-mesh-link-v1", "dial|$nonce|${MeshManager.localPeerId}|$id".toByteArray())
        val b64 = Base64.getEncoder()
        send(JSONObject().put("t", "auth").put("id", id).put("ak", b64.encodeToString(publicKey))
            .put("s", b64.encodeToString(signature)).put("n", name).put("p", 1))
        assertEquals("ok", JSONObject(reader.readLine()).getString("t"))
    }

    /** [payload] signed under [context] with this node's identity key, as CredentialStore.sign signs. */
    fun sign(context: String, payload: ByteArray): ByteArray =
        Signature.getInstance("Ed25519").run { initSign(keys.private); update(context.toByteArray() + 0 + payload); sign() }

    fun send(frame: JSONObject) = writer.println(frame)

    /** The next frame of type [t], skipping others. */
    fun next(t: String): JSONObject {
        var frame = JSONObject(reader.readLine())
        while (frame.getString("t") != t) frame = JSONObject(reader.readLine())
        return frame
    }

    override fun close() = socket.close()
}
