package start

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.WifiAwareManager
import android.net.wifi.aware.WifiAwareNetworkInfo
import app.mesh.AwareNetworkCallback
import app.mesh.AwareSessionCallback
import app.mesh.WifiAwareController
import app.actions.AppComponents
import app.mesh.MeshManager
import app.mesh.NtripRelay
import app.signaling.SignalMessage
import app.settings.SettingsStore
import crypto.CredentialStore
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import testing.Backend
import testing.MeshPeer

/**
 * The mesh page's jobs: its settings card, ATAK positions in and out, a contact's shared position and RTK stream, Add
 * contact on a mesh peer, a Wi-Fi Aware peer's data path, the nearby Wi-Fi devices permission.
 */
@RunWith(RobolectricTestRunner::class)
class MeshJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun act(activity: android.app.Activity, vararg lines: String) = lines.forEach { Start.command(activity, it); Start.settle(300) }

    private fun screen(activity: android.app.Activity) = Start.screen(activity)

    private fun awaitScreen(activity: android.app.Activity, text: String) = Start.until(activity, text).let { assertTrue(it, it.contains(text)) }

    // The mesh page with the mesh turned on by its card's "Mesh mode" switch.
    private fun meshPage(): android.app.Activity {
        val activity = Start.unlocked(Start.launch())
        act(activity, "tap Settings", "tap Mesh network", "tap Mesh mode")
        awaitScreen(activity, "Mesh active")
        return activity
    }

    private val b64 = Base64.getEncoder()

    // A second node's identity: its key pair, public key and id.
    private class Node {
        val keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        val publicKey = keys.public.encoded.copyOfRange(12, 44)
        val id = CredentialStore.userId(publicKey)

        fun sign(text: String): ByteArray {
            val signer = Signature.getInstance("Ed25519")
            signer.initSign(keys.private)
            signer.update("pliusc3-mesh-link-v1".toByteArray() + 0 + text.toByteArray())
            return signer.sign()
        }
    }

    @Test
    fun theCardsSwitchesSetTheMeshSettingsAndPositionSharingAsksForTheLocation() {
        val activity = meshPage()
        act(activity, "tap Share my position", "tap ATAK bridge")
        val settings = SettingsStore(activity).load()
        assertTrue(settings.meshEnabled && settings.shareLocation && settings.cotBroadcast)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked)
        act(activity, "tap Mesh mode")
        awaitScreen(activity, "Mesh off")
        assertFalse(SettingsStore(activity).load().meshEnabled)
        assertFalse(MeshManager.running)
    }

    @Test
    fun withTheAtakBridgeOnACotEventInShowsOnTheTeamAndOurFixGoesOut() {
        val activity = meshPage()
        act(activity, "tap ATAK bridge")
        val event = """<event version="2.0" uid="ANDROID-77" type="a-f-G-U-C" time="t" start="t" stale="t" how="m-g">""" +
            """<point lat="54.7001" lon="25.3002" hae="120" ce="9" le="9"/><detail><contact callsign="Vytas"/></detail></event>"""
        DatagramSocket().use { it.send(DatagramPacket(event.toByteArray(), event.length, InetAddress.getByName("127.0.0.1"), 6969)) }
        awaitScreen(activity, "Vytas")
        // Our own event: the app sends one each 10 s with the position the device gives.
        val out = DatagramSocket(null)
        out.reuseAddress = true
        out.soTimeout = 25_000
        out.bind(InetSocketAddress("127.0.0.1", 6969))
        val text = out.use {
            var got = ""
            val packet = DatagramPacket(ByteArray(16384), 16384)
            while (!got.contains("PliusC3-")) { it.receive(packet); got = String(packet.data, 0, packet.length) }
            got
        }
        assertTrue(text, text.contains("lat=\"54.6872") && text.contains("callsign=\"Ona\""))
    }

    @Test
    fun aContactsSharedPositionShowsThatContactOnTheTeam() {
        val activity = meshPage()
        val ruta = Backend.peer("R0T", "Ruta")
        runBlocking { AppComponents.contactRepository.syncContact("R0T", "Ruta") }
        val position = """{"lat":54.7001,"lon":25.3002,"alt":120,"acc":5,"hdg":-1,"spd":0,"ts":${System.currentTimeMillis()}}"""
        runBlocking { ruta.send(SignalMessage("command", "R0T", MeshManager.localPeerId, mapOf("text" to "__PliusC3_POS__$position", "label" to "position"))) }
        awaitScreen(activity, "Ruta")
        runBlocking { AppComponents.contactRepository.removeContact("R0T") }
    }

    @Test
    fun aContactsStreamKeyLetsItsRtkFramesReachTheCastersClients() {
        val activity = meshPage()
        MeshPeer("Mia").use { mia ->
            runBlocking { AppComponents.contactRepository.syncContact(mia.id, "Mia") }
            val key = ByteArray(32) { it.toByte() }
            val sid = "mia-stream"
            val command = """__PliusC3_RTK__{"sid":"$sid","k":"${b64.encodeToString(key)}"}"""
            runBlocking { Backend.peer(mia.id, "Mia").send(SignalMessage("command", mia.id, MeshManager.localPeerId, mapOf("text" to command, "label" to "rtk key"))) }
            Socket("127.0.0.1", 2101).use { client ->
                client.soTimeout = 10_000
                client.getOutputStream().write("GET /PLIUSC3 HTTP/1.0\r\n\r\n".toByteArray())
                val input = DataInputStream(client.getInputStream())
                assertEquals("ICY 200 OK\r\n\r\n", String(ByteArray(14).also { input.readFully(it) }))
                // Frames that come before the key are only relayed; each later one is decrypted and served.
                val corrections = ByteArray(64) { (it * 3).toByte() }
                var seq = 0L
                while (input.available() < corrections.size && seq < 60) {
                    val iv = ByteArray(12).also { it[0] = (++seq).toByte() }
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
                    cipher.updateAAD(NtripRelay.buildAad(mia.id, sid, seq))
                    val c = cipher.doFinal(corrections)
                    val signature = mia.sign("pliusc3-rtk-stream-v1", NtripRelay.buildSignature(mia.id, sid, seq, iv, c))
                    mia.send(JSONObject().put("t", "rtk").put("src", mia.id).put("sid", sid).put("seq", seq).put("iv", b64.encodeToString(iv))
                        .put("c", b64.encodeToString(c)).put("s", b64.encodeToString(signature)).put("ak", b64.encodeToString(mia.publicKey)).put("h", 0))
                    Start.settle(300)
                }
                assertArrayEquals(corrections, ByteArray(corrections.size).also { input.readFully(it) })
            }
            awaitScreen(activity, "encrypted, signature verified")
            runBlocking { AppComponents.contactRepository.removeContact(mia.id) }
        }
    }

    @Test
    fun addContactOnAMeshPeerMakesItAContactUnderItsMeshName() {
        val activity = meshPage()
        val bob = Node()
        Socket("127.0.0.1", MeshManager.port).use { socket ->
            socket.soTimeout = 5000
            val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
            val writer = PrintWriter(socket.getOutputStream(), true)
            val nonce = JSONObject(reader.readLine()).getString("n")
            writer.println(JSONObject().put("t", "auth").put("id", bob.id).put("ak", b64.encodeToString(bob.publicKey))
                .put("s", b64.encodeToString(bob.sign("dial|$nonce|${MeshManager.localPeerId}|${bob.id}"))).put("n", "Bob").put("p", 1))
            assertEquals("ok", JSONObject(reader.readLine()).getString("t"))
            // Its own row (an earlier test's Wi-Fi Aware peer may also be named Bob), listed first as it is linked.
            awaitScreen(activity, "${bob.id.take(8)} · linked")
            act(activity, "tap Add contact")
            repeat(100) { if (AppComponents.contactRepository.get(bob.id) == null) Start.settle(100) }
            assertEquals("Bob", AppComponents.contactRepository.get(bob.id)?.displayName)
        }
    }

    @Test
    fun aWifiAwarePeerThatTheSubscriptionFindsIsLinkedOverTheDataPath() {
        val activity = meshPage()
        awaitScreen(activity, "Direct Wi-Fi (no router): active")
        // The lower id asks for the data path: the peer's is above this device's.
        var bob = Node()
        while (bob.id <= WifiAwareController.localPeerHash) bob = Node()
        val server = ServerSocket(0, 1, InetAddress.getByName("::1"))
        thread(isDaemon = true) {
            val socket = server.accept()
            val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
            val writer = PrintWriter(socket.getOutputStream(), true)
            writer.println(JSONObject().put("t", "chal").put("n", "bm9uY2U=").put("id", bob.id))
            val me = JSONObject(reader.readLine()).getString("id")
            writer.println(JSONObject().put("t", "ok").put("ak", b64.encodeToString(bob.publicKey))
                .put("s", b64.encodeToString(bob.sign("answer|bm9uY2U=|$me|${bob.id}"))).put("n", "Bob"))
            while (reader.readLine() != null) Unit
        }
        // The radio: the subscription finds the peer's service, and the network it then asks for comes up.
        val subscription = AwareSessionCallback(1)
        subscription.onSubscribeStarted(WifiAwareController.subscribeSession)
        subscription.onServiceDiscovered(PeerHandle(7), "${bob.id}|Bob".toByteArray(), emptyList<ByteArray>())
        Start.settle(1000)
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val network = shadowOf(connectivity).networkCallbacks.filterIsInstance<AwareNetworkCallback>().single()
        network.onCapabilitiesChanged(ShadowNetwork.newInstance(7), NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            .setTransportInfo(WifiAwareNetworkInfo(InetAddress.getByName("::1") as Inet6Address, server.localPort, 6, emptyList())).build())
        awaitScreen(activity, "Wi-Fi Aware")
        assertTrue(screen(activity), MeshManager.isReachable(bob.id))
        // Once the data path is lost its request is given back, so a later beacon can ask again.
        network.onLost(ShadowNetwork.newInstance(7))
        assertTrue(shadowOf(connectivity).networkCallbacks.none { it is AwareNetworkCallback })
        server.close()
    }

    @Test
    fun allowNearbyWifiDevicesAsksForThatPermissionAndTheGrantRestartsWifiAware() {
        val activity = Start.unlocked(Start.launch())
        val aware = shadowOf(activity.getSystemService(Context.WIFI_AWARE_SERVICE) as WifiAwareManager)
        aware.setAvailable(false)
        act(activity, "tap Settings", "tap Mesh network", "tap Mesh mode")
        awaitScreen(activity, "Allow nearby Wi-Fi devices")
        act(activity, "tap Allow nearby Wi-Fi devices")
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.NEARBY_WIFI_DEVICES), request.requestedPermissions)
        // The page's own request was still open: Android answers this one with nothing, which grants nothing.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(), intArrayOf())
        Start.settle(300)
        assertTrue(screen(activity).contains("Allow nearby Wi-Fi devices"))
        aware.setAvailable(true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        awaitScreen(activity, "Direct Wi-Fi (no router): active")
    }
}
