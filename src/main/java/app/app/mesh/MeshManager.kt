/*
 * Runs a local peer-to-peer mesh over LAN and Wi-Fi Aware. It announces the device with signed UDP
 * beacons, learns peers from beacons, seeds and Aware discovery, and opens TCP links that are
 * authenticated by a signed challenge exchange. Each authenticated link is stored in connections
 * and read in a loop that dispatches message, RTK stream, signaling, bundle, ack and ping frames.
 * Outgoing messages wait in a per-peer outbox that is flushed whenever a link opens and is saved
 * encrypted to app storage. start sets the state that handshakes, lookups and loops read
 * (localPeerId, joinKey, scope, running), and stop tears it down.
 */
package app.mesh

import android.content.Context
import android.net.wifi.WifiManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.example.securep2pmessenger.network.BackendMessageRequest
import com.example.securep2pmessenger.network.BackendMessageResponse
import core.Session
import crypto.CredentialStore
import java.io.File
import java.io.FileOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.signaling.SignalMessage
import app.mesh.NtripRelay as RtkStreams

object MeshManager {
    /**
     * Set by start; loadOutbox and saveOutbox return without doing anything while it is null.
     */
    @Volatile var appContext: Context? = null
    /**
     * Set whenever the outbox changes; maintenanceLoop saves within about two seconds, and
     * saveOutbox clears the flag.
     */
    @Volatile var outboxDirty = false
    /**
     * Gates every loop and most entry points; start sets it true and stop sets it false before
     * tearing anything down.
     */
    @JvmField @Volatile var running = false
    /**
     * Turns a raw signal JSON string into a SignalMessage; a null result drops the signal.
     */
    @Volatile var signalHandler: ((String) -> SignalMessage?)? = null
    /**
     * Supplies the bundle sent to each newly registered link; a null provider, a null result or an
     * exception means no bundle is sent.
     */
    @JvmField @Volatile var bundleProvider: (() -> JSONObject?)? = null
    /**
     * Decides per peer whether a received bundle is stored; only a result equal to true keeps it.
     */
    @JvmField @Volatile var statusProvider: ((String, JSONObject) -> Any?)? = null
    @JvmField @Volatile var eventSink: ((String, JSONObject) -> Boolean)? = null
    /**
     * Created by start and cancelled and nulled by stop; every launch here goes through scope?, so
     * nothing is launched while stopped.
     */
    @JvmField var scope: CoroutineScope? = null
    @JvmField var serverSocket: ServerSocket? = null
    @JvmField var multicastSocket: MulticastSocket? = null
    /**
     * Acquired in start and released in stop.
     */
    var lock: WifiManager.MulticastLock? = null

    /**
     * Written only by publishPeers, which replaces the whole list each time.
     */
    private val peerState = MutableStateFlow<List<MeshPeer>>(emptyList())
    @JvmField val peersFlow: StateFlow<List<MeshPeer>> = peerState
    val activeFlag = MutableStateFlow(false)
    /**
     * No replay and 256 buffered items that drop the oldest when full, so tryEmit never suspends
     * and a slow collector loses old signals instead of stalling a link's reader.
     */
    private val signalEvents = MutableSharedFlow<SignalMessage>(
        replay = 0,
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val signals: SharedFlow<SignalMessage> = signalEvents
    /**
     * Refreshed every beacon round with the IPv4 addresses of up, non-loopback interfaces.
     */
    @JvmField val localAddressesFlow = MutableStateFlow<List<String>>(emptyList())
    val localAddresses: StateFlow<List<String>> = localAddressesFlow

    /**
     * Stored uppercase; every incoming id is uppercased before it is compared with this value.
     */
    var localPeerId = ""
    @JvmField @Volatile var localName = ""
    /**
     * Base64 of the identity public key, sent as "ak" in beacons and handshakes so receivers can
     * check it against the claimed id.
     */
    var joinKey = ""
    /**
     * TCP port advertised in beacons and auth frames; 47634 is also the fallback when a beacon,
     * auth frame or seed omits a port.
     */
    @JvmField var port = 47634

    /**
     * Routes keyed by uppercase peer id, shared by the beacon handler, the handshakes and the
     * maintenance loop.
     */
    @JvmField val peers = ConcurrentHashMap<String, PeerRoute>()
    /**
     * Holds at most one entry per peer id; a later registration replaces the map entry, and closed
     * links stay until replaced, so readers check open.
     */
    @JvmField val connections = ConcurrentHashMap<String, PeerConnection>()
    /**
     * Holds in-flight dial jobs so startLookup does not launch a second dial for the same peer.
     */
    val pendingLookups = ConcurrentHashMap<String, Job>()
    /**
     * Keeps only the latest accepted bundle per peer.
     */
    val bundles = ConcurrentHashMap<String, JSONObject>()
    /**
     * Socket factories for Wi-Fi Aware peers; connectTo prefers these over any LAN route.
     */
    @JvmField val awareSockets = ConcurrentHashMap<String, () -> Socket>()
    /**
     * Per-peer FIFO queues keyed by uppercase id, capped at 500 by sendMessage; messages leave
     * only on a matching mack, on expiry or on eviction.
     */
    val outbox = ConcurrentHashMap<String, ConcurrentLinkedQueue<PendingMessage>>()
    private val random = SecureRandom()
    private val encoder = Base64.getEncoder()
    private val decoder = Base64.getDecoder()
    val seedAddresses = CopyOnWriteArraySet<String>()

    // Server side of the signed chal/auth/ok handshake.
    @JvmStatic fun acceptHandshake(socket: Socket) {
        // The 35 s read timeout is longer than the 10 s ping interval of maintenanceLoop, so the
        // pongs from a live peer arrive well within it.
        socket.soTimeout = 35000
        socket.tcpNoDelay = true
        val connection = PeerConnection(socket, false)
        // A fresh 32-byte nonce per connection means a signature recorded from an earlier
        // handshake does not match this challenge.
        val nonceBytes = ByteArray(32)
        random.nextBytes(nonceBytes)
        val nonce = encoder.encodeToString(nonceBytes)
        connection.sendJson(JSONObject().put("t", "chal").put("n", nonce).put("id", localPeerId))
        val frame = connection.readFrame() ?: return
        val auth = JSONObject(frame)
        if (auth.optString("t") != "auth") {
            connection.close()
            return
        }
        // Uppercased so it matches map keys and localPeerId.
        val peerId = auth.optString("id").uppercase(Locale.ROOT)
        val peerKey = decoder.decode(auth.optString("ak"))
        // The claimed id must equal the user id derived from the presented key before the
        // signature is checked, which binds the id to the key.
        if (CredentialStore.userId(peerKey).equals(peerId, ignoreCase = true)) {
            // Rebuilds the string the client signed: nonce, then the server's id, then the
            // client's id.
            val payload = "dial|$nonce|$localPeerId|$peerId".toByteArray(Charsets.UTF_8)
            val ok = CredentialStore.verify(peerKey, payload, "pliusc3-mesh-link-v1", decoder.decode(auth.optString("s")))
            // A peer that presents our own id is refused even with a valid signature.
            if (ok && peerId != localPeerId) {
                // The answer string puts the client's id first and uses a different prefix, so a
                // dial signature never verifies as an answer.
                val reply = "answer|$nonce|$peerId|$localPeerId".toByteArray(Charsets.UTF_8)
                val signature = encoder.encodeToString(CredentialStore.sign("pliusc3-mesh-link-v1", reply))
                connection.sendJson(
                    JSONObject()
                        .put("t", "ok")
                        .put("ak", joinKey)
                        .put("s", signature)
                        .put("n", localName)
                )
                val address = socket.inetAddress?.hostAddress ?: ""
                // An existing route keeps its name, address and port; only a new peer gets the
                // frame's name, the socket address and the advertised port "p".
                val route = peers.getOrPut(peerId) {
                    val name = auth.optString("n")
                    PeerRoute(
                        if (name.isBlank()) peerId.take(8) else name,
                        address,
                        auth.optInt("p", 47634),
                        System.currentTimeMillis(),
                        "lan"
                    )
                }
                route.lastSeen = System.currentTimeMillis()
                // registerConnection reads frames until the link closes, so acceptHandshake
                // returns only when the link ends.
                registerConnection(peerId, connection)
                return
            }
        }
        // Reached on a key and id mismatch, a bad signature or a self-connection.
        connection.close()
    }

    private suspend fun awaitConnection(peerId: String): PeerConnection? {
        connections[peerId]?.takeIf { it.open }?.let { return it }
        startLookup(peerId)
        val deadline = System.currentTimeMillis() + 4000 + 2000L
        while (System.currentTimeMillis() < deadline) {
            connections[peerId]?.takeIf { it.open }?.let { return it }
            delay(100L)
        }
        return null
    }

    private fun connectTo(peerId: String): PeerConnection? {
        // An Aware peer is dialed through its socket factory and recorded with the label "Wi-Fi
        // Aware" and port 0; any exception gives null.
        val awareSocket = awareSockets[peerId]
        if (awareSocket != null) {
            return runCatching { clientHandshake(awareSocket(), peerId, "Wi-Fi Aware", 0)?.second }.getOrNull()
        }
        // Without a route the lookup ends with no effect; this call blocks on connect and
        // handshake, so startLookup runs it on the IO scope.
        val route = peers[peerId] ?: return null
        return dial(route.port, route.address, peerId)?.second
    }

    private suspend fun beaconLoop() {
        // The mesh.lan.host setting keeps beacons on one host (the start and tests: this machine).
        val lanHost = System.getProperty("mesh.lan.host")
        // Uses the default multicast group unless mesh.lan.host is set, in which case every
        // destination below is that host.
        val multicastGroup = InetAddress.getByName(lanHost ?: "239.255.67.33")
        // Ends when running turns false or the scope is cancelled or cleared by stop.
        while (running) {
            val currentScope = scope
            if (currentScope == null || !currentScope.isActive) break
            // A failure in interface enumeration or sending skips only this round; the delay below
            // still runs.
            runCatching {
                val payload = buildBeacon()
                // linkedSetOf removes duplicates, so when lanHost is set both entries are the same
                // address and it gets one datagram.
                val destinations = linkedSetOf(multicastGroup, InetAddress.getByName(lanHost ?: "255.255.255.255"))
                val addresses = ArrayList<String>()
                for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                    if (networkInterface.isUp && !networkInterface.isLoopback) {
                        for (interfaceAddress in networkInterface.interfaceAddresses) {
                            val address = interfaceAddress.address
                            if (address is Inet4Address) {
                                val host = address.hostAddress ?: continue
                                addresses.add(host)
                                // Subnet broadcast addresses are added only when no fixed host is
                                // configured.
                                interfaceAddress.broadcast?.takeIf { lanHost == null }?.let { destinations.add(it) }
                            }
                        }
                    }
                }
                localAddressesFlow.value = addresses
                DatagramSocket().use { socket ->
                    socket.broadcast = true
                    for (destination in destinations) {
                        runCatching { socket.send(DatagramPacket(payload, payload.size, destination, 47633)) }
                    }
                }
                // A multicast socket sends on one interface at a time, so the group is sent once
                // per up, multicast-capable interface with an IPv4 address; the TTL of 8 allows up
                // to 8 router hops.
                MulticastSocket().use { socket ->
                    socket.timeToLive = 8
                    for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                        if (networkInterface.isUp && !networkInterface.isLoopback && networkInterface.supportsMulticast()) {
                            if (Collections.list(networkInterface.inetAddresses).any { it is Inet4Address }) {
                                runCatching {
                                    socket.networkInterface = networkInterface
                                    socket.send(DatagramPacket(payload, payload.size, multicastGroup, 47633))
                                }
                            }
                        }
                    }
                }
            }
            // Beacons every 3 s against the 15 s LAN visibility window keep a peer listed through
            // about four lost beacons.
            delay(3000L)
        }
    }

    /**
     * Wakes every 2 s; pings run at most every 10 s and outbox, Aware and seed lookups at most
     * every 15 s, while pruning and publishing run every pass.
     */
    private suspend fun maintenanceLoop() {
        // Starting at 0 makes the first pass, 2 s after start, ping and look up at once.
        var lastPing = 0L
        var lastLookup = 0L
        while (running) {
            delay(2000L)
            val now = System.currentTimeMillis()
            if (outboxDirty) saveOutbox()
            if (now - lastPing > 10000L) {
                for (connection in connections.values) {
                    connection.sendJson(JSONObject().put("t", "ping"))
                }
                lastPing = now
            }
            if (now - lastLookup > 15000L) {
                // Only peers with an open link or a beacon within 15 s are flushed; flushOutbox
                // starts a lookup itself when no link is open.
                for ((id, queue) in outbox) {
                    if (queue.isNotEmpty() && isReachable(id)) flushOutbox(id)
                }
                // Aware peers without an open link are redialed on each lookup pass.
                for (id in awareSockets.keys) {
                    if (connections[id]?.open == true) continue
                    startLookup(id)
                }
                for (seed in seedAddresses) {
                    val host = seed.substringBefore(":")
                    val seedPort = seed.substringAfter(":", seed).toIntOrNull() ?: 47634
                    // Skip seeds that already carry an open connection.
                    if (peers.entries.any { (id, route) -> route.address == host && connections[id]?.open == true }) continue
                    // Each seed runs in its own coroutine, so a slow seed does not hold up the
                    // loop.
                    scope?.launch { drawRemoteLookupMatch(host, seedPort) }
                }
                lastLookup = now
            }
            val stale = LinkedHashMap<String, PeerRoute>()
            for ((id, route) in peers) {
                // Routes expire after 120 s for Aware and 60 s for LAN; for example, a LAN route
                // last seen 61 s ago with no open link and no matching seed is removed.
                if (now - route.lastSeen > (if (route.via == "aware") 120000L else 60000L)) {
                    if (connections[id]?.open != true && seedAddresses.none { it.startsWith(route.address + ":") }) {
                        stale[id] = route
                    }
                }
            }
            for (id in stale.keys) peers.remove(id)
            // Publishing every pass lets peers drop from the visible list as their 15 s window
            // passes, even when no beacon arrives.
            publishPeers()
        }
    }

    private fun buildBeacon(): ByteArray {
        val now = System.currentTimeMillis()
        // The signed string covers id, port and timestamp; handleBeacon rebuilds it from the same
        // JSON fields to verify.
        val payload = "beacon|$localPeerId|$port|$now".toByteArray(Charsets.UTF_8)
        val signature = encoder.encodeToString(CredentialStore.sign("pliusc3-mesh-link-v1", payload))
        return JSONObject()
            .put("t", "pc3b")
            .put("v", 1)
            .put("id", localPeerId)
            .put("n", localName)
            .put("p", port)
            .put("ts", now)
            .put("ak", joinKey)
            .put("s", signature)
            .toString()
            .toByteArray(Charsets.UTF_8)
    }

    // Forwards a frame to every open link except the one it came from and its origin.
    fun relay(fromPeer: String?, frame: JSONObject) {
        // Serialized once and the same line is sent to every target.
        val line = frame.toString()
        // Uppercased to match connection keys, so the frame is not echoed to its origin.
        val source = frame.optString("src").uppercase(Locale.ROOT)
        for ((id, connection) in connections) {
            if (connection.open && id != fromPeer && id != source) {
                // A failed send to one link does not stop the others.
                connection.sendLine(line)
            }
        }
    }

    private fun dial(remotePort: Int, host: String, peerId: String?): Pair<String, PeerConnection>? {
        val socket = Socket()
        return try {
            // 4 s connect timeout; the handshake then runs under the 35 s read timeout.
            socket.connect(InetSocketAddress(host, remotePort), 4000)
            clientHandshake(socket, peerId, host, remotePort)
        } catch (e: Exception) {
            runCatching { socket.close() }
            null
        }
    }

    @JvmStatic fun startLookup(peerId: String) {
        val currentScope = scope ?: return
        // No dial while a link is open or another lookup for this id is running.
        if (connections[peerId]?.open == true) return
        if (pendingLookups.containsKey(peerId)) return
        // LAZY start puts the job into pendingLookups before it can run; an eager job could fail
        // and remove its entry before the put, leaving an entry that blocks all later lookups.
        val job = currentScope.launch(start = CoroutineStart.LAZY) {
            val connection = try {
                connectTo(peerId)
            } finally {
                // Removed in finally, so a dial that throws still frees the slot.
                pendingLookups.remove(peerId)
            }
            // registerConnection keeps this coroutine busy for the life of the link.
            if (connection != null) registerConnection(peerId, connection)
        }
        pendingLookups[peerId] = job
        job.start()
    }

    private fun flushOutbox(peerId: String) {
        val queue = outbox[peerId] ?: return
        if (queue.isEmpty()) return
        val connection = connections[peerId]?.takeIf { it.open }
        if (connection != null) {
            val now = System.currentTimeMillis()
            // Drops messages older than 24 h (86 400 000 ms).
            queue.removeIf { now - it.sentAt > 86400000L }
            // Iterates a snapshot; messages stay queued until a matching mack arrives, so each
            // flush resends everything not yet acknowledged.
            for (message in queue.toList()) {
                // Stops at the first failed send so later messages never go ahead of earlier ones.
                if (!connection.sendLine(message.payload)) break
            }
            return
        }
        // Without an open link a lookup starts; a successful lookup ends in registerConnection,
        // which flushes again.
        startLookup(peerId)
    }

    // Client side of the signed chal/auth/ok handshake. [expectedPeerId] is null when dialing an address.
    private fun clientHandshake(socket: Socket, expectedPeerId: String?, address: String, remotePort: Int): Pair<String, PeerConnection>? {
        try {
            socket.soTimeout = 35000
            socket.tcpNoDelay = true
            val connection = PeerConnection(socket, true)
            // The first frame must be the server's chal; null means the server closed the
            // connection or timed out.
            val first = connection.readFrame()
            if (first == null) {
                socket.close()
                return null
            }
            val challenge = JSONObject(first)
            val nonce = challenge.optString("n")
            val peerId = challenge.optString("id").uppercase(Locale.ROOT)
            // Requires a chal type, a nonce and an id, refuses our own id, and when a specific
            // peer was dialed requires that exact id.
            if (challenge.optString("t") == "chal" &&
                !nonce.isBlank() && !peerId.isBlank() && peerId != localPeerId &&
                (expectedPeerId == null || peerId.equals(expectedPeerId, ignoreCase = true))
            ) {
                // The same string acceptHandshake rebuilds: nonce, the server's id, then ours.
                val payload = "dial|$nonce|$peerId|$localPeerId".toByteArray(Charsets.UTF_8)
                val signature = encoder.encodeToString(CredentialStore.sign("pliusc3-mesh-link-v1", payload))
                // The "p" value lets the server create a route with our listening port.
                connection.sendJson(
                    JSONObject()
                        .put("t", "auth")
                        .put("id", localPeerId)
                        .put("ak", joinKey)
                        .put("s", signature)
                        .put("n", localName)
                        .put("p", port)
                )
                val second = connection.readFrame()
                if (second == null) {
                    socket.close()
                    return null
                }
                val reply = JSONObject(second)
                val peerKey = decoder.decode(reply.optString("ak"))
                // The server's key must map to the id it announced in the chal, and then the
                // answer signature proves it holds that key for this nonce.
                if (reply.optString("t") == "ok" && CredentialStore.userId(peerKey).equals(peerId, ignoreCase = true)) {
                    val answer = "answer|$nonce|$localPeerId|$peerId".toByteArray(Charsets.UTF_8)
                    if (CredentialStore.verify(peerKey, answer, "pliusc3-mesh-link-v1", decoder.decode(reply.optString("s")))) {
                        // Only address dials (seeds, connectToPeer) write the route, overwriting
                        // name, address and port with the values just used.
                        if (expectedPeerId == null) {
                            val replyName = reply.optString("n")
                            val name = if (replyName.isBlank()) peerId.take(8) else replyName
                            val route = peers.getOrPut(peerId) {
                                PeerRoute(name, address, remotePort, System.currentTimeMillis(), "lan")
                            }
                            route.name = name
                            route.address = address
                            route.port = remotePort
                            route.lastSeen = System.currentTimeMillis()
                        }
                        // Registration is left to the caller.
                        return Pair(peerId, connection)
                    }
                }
                socket.close()
                return null
            }
            socket.close()
            return null
        } catch (e: Exception) {
            runCatching { socket.close() }
        }
        return null
    }

    fun isReachable(peerId: String): Boolean {
        if (!running) return false
        val id = peerId.uppercase(Locale.ROOT)
        if (connections[id]?.open == true) return true
        val route = peers[id] ?: return false
        // Without a link, a route counts for 15 s after last seen; for example, 14 s gives true
        // and 16 s gives false, for Aware routes as well.
        return System.currentTimeMillis() - route.lastSeen < 15000L
    }

    // Outbox file layout: IV length byte, IV, AES-GCM ciphertext of the JSON array.
    private fun loadOutbox() {
        val context = appContext ?: return
        runCatching {
            val file = File(context.filesDir, "mesh_outbox.bin")
            if (file.exists()) {
                val bytes = file.readBytes()
                // The first byte holds the IV length written by saveOutbox.
                val ivLength = bytes[0].toInt()
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The IV is read from bytes 1 to ivLength; the GCM tag is 128 bits.
                cipher.init(Cipher.DECRYPT_MODE, outboxKey(), GCMParameterSpec(128, bytes, 1, ivLength))
                // The ciphertext, including the tag, runs from just after the IV to the end.
                val plain = cipher.doFinal(bytes, ivLength + 1, bytes.size - 1 - ivLength)
                val array = JSONArray(String(plain, Charsets.UTF_8))
                val now = System.currentTimeMillis()
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    // Entries older than 24 h are not loaded.
                    if (now - item.optLong("at") <= 86400000L) {
                        val queue = outbox.getOrPut(item.getString("to")) { ConcurrentLinkedQueue() }
                        // Ids already queued are skipped, so loading over a live outbox does not
                        // duplicate messages.
                        if (queue.none { it.id == item.getString("id") }) {
                            queue.add(PendingMessage(item.getString("id"), item.getString("f"), item.getLong("at")))
                        }
                    }
                }
            }
        }.onFailure {
            // Any failure, such as a missing key, a tag mismatch or bad JSON, deletes the file, so
            // an unreadable outbox is discarded instead of failing on every start.
            File(context.filesDir, "mesh_outbox.bin").delete()
        }
    }

    @JvmStatic fun addAwarePeer(peerId: String, name: String) {
        if (!running) return
        val id = peerId.uppercase(Locale.ROOT)
        // New Aware routes get the "aware" tag, which gives them 120 s windows in publishPeers and
        // the stale sweep; an existing route keeps its via, address and port.
        val peer = peers.getOrPut(id) { PeerRoute(name, "Wi-Fi Aware", 0, System.currentTimeMillis(), "aware") }
        peer.name = name
        peer.lastSeen = System.currentTimeMillis()
        publishPeers()
    }

    @JvmStatic fun handleBeacon(text: String, address: String) {
        // Malformed JSON throws to the caller.
        val beacon = JSONObject(text)
        if (beacon.optString("t") != "pc3b") return
        val peerId = beacon.optString("id").uppercase(Locale.ROOT)
        if (peerId.isBlank() || peerId == localPeerId) return
        val peerPort = beacon.optInt("p", 47634)
        val sentAt = beacon.optLong("ts")
        // Rejects timestamps more than 10 minutes (600 000 ms) away from the local clock in either
        // direction.
        if (abs(System.currentTimeMillis() - sentAt) > 600000L) return
        val known = peers[peerId]
        // Signatures are only checked when the route is new or moved.
        if (known == null || known.address != address || known.port != peerPort) {
            // The same key-to-id binding as the handshake.
            val peerKey = decoder.decode(beacon.optString("ak"))
            if (!CredentialStore.userId(peerKey).equals(peerId, ignoreCase = true)) return
            val payload = "beacon|$peerId|$peerPort|$sentAt".toByteArray(Charsets.UTF_8)
            if (!CredentialStore.verify(peerKey, payload, "pliusc3-mesh-link-v1", decoder.decode(beacon.optString("s")))) return
        }
        val beaconName = beacon.optString("n")
        val name = if (beaconName.isBlank()) peerId.take(8) else beaconName
        val now = System.currentTimeMillis()
        if (known == null) {
            peers[peerId] = PeerRoute(name, address, peerPort, now, "lan")
        } else {
            known.name = name
            known.address = address
            known.port = peerPort
            known.lastSeen = now
        }
        // Only a new peer is published at once; updates to known routes appear on the next
        // maintenance pass.
        if (known == null) publishPeers()
        if (connections[peerId]?.open != true) {
            // Only the lower id dials, unless messages are waiting for this peer.
            if (localPeerId.compareTo(peerId) >= 0) {
                val queue = outbox[peerId]
                if (queue == null || queue.isEmpty()) return
            }
            startLookup(peerId)
        }
    }

    /**
     * Frame types not listed here are ignored.
     */
    private fun handleFrame(peerId: String, connection: PeerConnection, frame: JSONObject) {
        when (frame.optString("t")) {
            "msg" -> {
                val message = frame.optJSONObject("m") ?: return
                val clientMsgId = message.optString("client_msg_id")
                // The ack runs on its own coroutine, away from the reader loop.
                scope?.launch { sendAck(connection, clientMsgId, peerId, message) }
            }
            "rtk" -> {
                val source = frame.optString("src").uppercase(Locale.ROOT)
                val streamId = frame.optString("sid")
                val sequence = frame.optLong("seq", -1L)
                // Sequences start at 1, and frames missing a source or stream id are dropped.
                if (source.isBlank() || streamId.isBlank() || sequence < 1L) return
                // Frames from our own stream that come back through the mesh are dropped.
                if (source == Session.userId.uppercase(Locale.ROOT)) return
                val seenKey = "$streamId:$sequence"
                // A cheap duplicate check before decoding and verifying; it is repeated below
                // under the lock because another link's reader may accept the same frame in
                // between.
                if (synchronized(RtkStreams.seenSequences) { RtkStreams.seenSequences.containsKey(seenKey) }) return
                val iv = runCatching { RtkStreams.decoder.decode(frame.getString("iv")) }.getOrNull() ?: return
                val ciphertext = runCatching { RtkStreams.decoder.decode(frame.getString("c")) }.getOrNull() ?: return
                val senderKey = runCatching { RtkStreams.decoder.decode(frame.getString("ak")) }.getOrNull() ?: return
                val signature = runCatching { RtkStreams.decoder.decode(frame.getString("s")) }.getOrNull() ?: return
                // GCM needs a 12-byte IV, ciphertext is capped at 16400 bytes, and the sender key
                // must map to the claimed source.
                if (iv.size != 12 || ciphertext.size > 16400 || !CredentialStore.userId(senderKey).equals(source, ignoreCase = true)) return
                if (!CredentialStore.verify(
                        senderKey,
                        RtkStreams.buildSignature(source, streamId, sequence, iv, ciphertext),
                        "pliusc3-rtk-stream-v1",
                        signature
                    )
                ) return
                // A sequence is marked seen only after its signature verifies, so an unsigned copy
                // cannot block the real frame.
                val fresh = synchronized(RtkStreams.seenSequences) {
                    if (RtkStreams.seenSequences.containsKey(seenKey)) {
                        false
                    } else {
                        RtkStreams.seenSequences[seenKey] = true
                        true
                    }
                }
                if (!fresh) return
                val stream = RtkStreams.streams[streamId]
                // Decrypts only streams we hold a key for whose owner is the source; other
                // verified frames are still relayed below.
                if (stream != null && stream.owner == source) {
                    val lastSequence = RtkStreams.mountCounters[streamId] ?: 0L
                    // Only sequences above the last decrypted one are used; with a last value of
                    // 10, frame 9 is not decrypted but is still relayed.
                    if (sequence > lastSequence) {
                        val plain = runCatching {
                            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            // The AAD binds source, stream and sequence to the ciphertext; a tag
                            // failure gives null and leaves the counter unchanged.
                            cipher.init(Cipher.DECRYPT_MODE, stream.key, GCMParameterSpec(128, iv))
                            cipher.updateAAD(RtkStreams.buildAad(source, streamId, sequence))
                            cipher.doFinal(ciphertext)
                        }.getOrNull()
                        if (plain != null) {
                            RtkStreams.mountCounters[streamId] = sequence
                            val stats = RtkStreams.mountStats.getOrPut(streamId) { StreamStats(0L, 0L, 0L, 0) }
                            stats.lastReceivedAt = System.currentTimeMillis()
                            stats.totalBytes += plain.size
                            stats.windowBytes += plain.size
                            val now = System.currentTimeMillis()
                            var selected = RtkStreams.rtkFlow.value
                            // Without a valid selection, follow the most recently active stream.
                            if (selected == null || !RtkStreams.streams.containsKey(selected)) {
                                // Picks the stream with the latest data within 60 s; the stream
                                // just updated has lastReceivedAt equal to about now, so it
                                // usually wins.
                                selected = RtkStreams.mountStats.entries
                                    .filter { RtkStreams.streams.containsKey(it.key) && now - it.value.lastReceivedAt < 60000L }
                                    .maxByOrNull { it.value.lastReceivedAt }
                                    ?.key
                            }
                            // Only the selected stream is sent to local clients, though every
                            // decrypted stream updates its stats.
                            if (streamId == selected) RtkStreams.forwardToClients(plain)
                            RtkStreams.publishState()
                        }
                    }
                }
                // Relays a copy with the hop count raised while it is below 4; a frame arriving
                // with h=3 goes out with h=4 and is not relayed again.
                if (frame.optInt("h", 0) < 4) {
                    relay(peerId, JSONObject(frame.toString()).put("h", frame.optInt("h", 0) + 1))
                }
            }
            "sig" -> {
                val signal = frame.optJSONObject("f") ?: return
                // from and to are overwritten with the link's peer and the local id, so the sender
                // cannot set them.
                signal.put("from", peerId).put("to", localPeerId)
                val handler = signalHandler
                if (handler != null) {
                    val parsed = handler(signal.toString())
                    if (parsed != null) signalEvents.tryEmit(parsed)
                }
            }
            "bund" -> {
                val bundle = frame.optJSONObject("b") ?: return
                val filter = statusProvider
                // Compared with true because the provider returns Any?.
                if (filter != null && filter(peerId, bundle) == true) {
                    bundles[peerId] = bundle
                }
            }
            "mack" -> {
                val id = frame.optString("id")
                val queue = outbox[peerId]
                // Removes the acknowledged message by its client id; the outbox is marked dirty
                // only when something was removed.
                if (queue != null && queue.removeIf { it.id == id }) {
                    outboxDirty = true
                }
            }
            "ping" -> connection.sendJson(JSONObject().put("t", "pong"))
            "pong" -> Unit
        }
    }

    // Registers an authenticated link and reads its frames until it closes.
    private fun registerConnection(peerId: String, connection: PeerConnection) {
        connection.peerId = peerId
        connections[peerId] = connection
        // Refreshes the route so it counts as seen from this moment.
        peers[peerId]?.lastSeen = System.currentTimeMillis()
        publishPeers()
        // A failing bundle provider does not stop registration.
        val bundle = runCatching { bundleProvider?.invoke() }.getOrNull()
        if (bundle != null) {
            connection.sendJson(JSONObject().put("t", "bund").put("b", bundle))
        }
        // The flush is launched because this thread continues into the blocking read loop below.
        scope?.launch { flushOutbox(peerId) }
        if (RtkStreams.sessionKey != null) {
            RtkStreams.lastRequestTimes.remove(peerId.uppercase(Locale.ROOT))
            RtkStreams.scope?.launch { RtkStreams.sendRtkKeys() }
        }
        try {
            while (running && connection.open) {
                // A null frame ends the loop, and finally closes the link; its entry stays in
                // connections with open false.
                val line = connection.readFrame() ?: return
                peers[peerId]?.lastSeen = System.currentTimeMillis()
                // Errors are caught per frame, so a malformed frame does not end the link.
                runCatching { handleFrame(peerId, connection, JSONObject(line)) }
            }
        } catch (_: Exception) {
        } finally {
            connection.close()
        }
    }

    private fun outboxKey(): SecretKey {
        // Reuses the stored AES key if one exists; otherwise generates a 256-bit GCM key in the
        // Android keystore under the same alias.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        (keyStore.getKey("pliusc3_mesh_outbox", null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(
                "pliusc3_mesh_outbox",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    @JvmStatic fun publishPeers() {
        val now = System.currentTimeMillis()
        // Visible when seen within 15 s (120 s for Aware) or while a link is open.
        val visible = peers.entries.filter { (id, route) ->
            now - route.lastSeen < (if (route.via == "aware") 120000L else 15000L) || connections[id]?.open == true
        }
        peerState.value = visible
            .map { (id, route) ->
                MeshPeer(id, route.name, route.address, route.port, route.lastSeen, connections[id]?.open == true)
            }
            .sortedWith(compareByDescending<MeshPeer> { it.linked }.thenBy { it.name })
    }

    fun sendMessage(req: BackendMessageRequest): BackendMessageResponse? {
        if (!running) return null
        // Without a recipient nothing is queued and null is returned.
        val toUserId = req.toUserId ?: return null
        val peerId = toUserId.uppercase(Locale.ROOT)
        val message = JSONObject()
            .put("conversation_id", req.conversationId)
            .put("client_msg_id", req.clientMsgId)
            .put("ciphertext", req.ciphertext)
            .put("sent_at", req.sentAt)
            .put("burn_after_seconds", req.burnAfterSeconds)
            .put("silent", req.silent)
        // The frame is stored already serialized, and flushOutbox sends this exact string.
        val frame = JSONObject().put("t", "msg").put("m", message).toString()
        val queue = outbox.getOrPut(peerId) { ConcurrentLinkedQueue() }
        queue.add(PendingMessage(req.clientMsgId, frame, System.currentTimeMillis()))
        // Caps the queue at 500 by dropping the oldest; a 501st message evicts the earliest queued
        // one.
        while (queue.size > 500) {
            queue.poll()
        }
        outboxDirty = true
        scope?.launch { flushOutbox(peerId) }
        // Returned once the message is queued, before any delivery; the timestamp is local.
        return BackendMessageResponse(req.clientMsgId, System.currentTimeMillis())
    }

    @JvmStatic fun removeAwarePeer(peerId: String) {
        val id = peerId.uppercase(Locale.ROOT)
        awareSockets.remove(id)
        val connection = connections[id]
        // Closes the link only when the route came from Aware; the route itself stays until the
        // stale sweep removes it.
        if (connection != null && peers[id]?.via == "aware") {
            connection.close()
        }
        publishPeers()
    }

    suspend fun connectToPeer(host: String, remotePort: Int): String? {
        val currentScope = scope ?: return null
        // The dial and handshake block, so they run on the IO dispatcher.
        val result = withContext(Dispatchers.IO) { dial(remotePort, host, null) } ?: return null
        val (peerId, connection) = result
        // Registration is launched because it blocks for the life of the link; the peer id returns
        // at once.
        currentScope.launch { registerConnection(peerId, connection) }
        return peerId
    }

    /**
     * Serializes saves from the maintenance loop and stop.
     */
    @Synchronized
    fun saveOutbox() {
        val context = appContext ?: return
        // Cleared before reading the queues, so a change made during the save sets it again and is
        // saved on the next pass.
        outboxDirty = false
        runCatching {
            val array = JSONArray()
            val now = System.currentTimeMillis()
            for ((peerId, queue) in outbox) {
                for (message in queue) {
                    // Messages older than 24 h are left out of the file.
                    if (now - message.sentAt <= 86400000L) {
                        array.put(
                            JSONObject()
                                .put("to", peerId)
                                .put("id", message.id)
                                .put("f", message.payload)
                                .put("at", message.sentAt)
                        )
                    }
                }
            }
            val file = File(context.filesDir, "mesh_outbox.bin")
            // An empty outbox deletes the file instead of writing an empty array.
            if (array.length() == 0) {
                file.delete()
                return@runCatching
            }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Each save gets a fresh IV from the cipher, written in front of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, outboxKey())
            val sealed = cipher.doFinal(array.toString().toByteArray(Charsets.UTF_8))
            // Writes to a temporary file and then renames it, so an interrupted write does not
            // damage the existing file.
            val temp = File(context.filesDir, "mesh_outbox.bin.tmp")
            FileOutputStream(temp).use { stream ->
                stream.write(byteArrayOf(cipher.iv.size.toByte()))
                stream.write(cipher.iv)
                stream.write(sealed)
            }
            temp.renameTo(file)
        }
    }

    // Starts the mesh as the local user: the TCP listener, beacons out and in, and the maintenance
    // loop. The id must be the user id of the identity key, which the handshake proves.
    @Synchronized
    fun start(context: Context, localId: String, name: String) {
        // A second call while running does nothing.
        if (running) return
        val app = context.applicationContext
        appContext = app
        CredentialStore.init(app)
        // Uppercased to match every incoming id.
        localPeerId = localId.uppercase(Locale.ROOT)
        localName = name
        joinKey = encoder.encodeToString(CredentialStore.publicKey())
        // Set before the loops launch, since each loop exits as soon as it reads false.
        running = true
        val meshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope = meshScope
        // Some devices drop multicast frames unless a lock is held.
        lock = runCatching {
            (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).createMulticastLock("pliusc3-mesh").apply {
                // Not reference counted, so the single release in stop frees the lock however
                // often it was acquired.
                setReferenceCounted(false)
                acquire()
            }
        }.getOrNull()
        // Runs after appContext is set, which loadOutbox needs.
        loadOutbox()
        // RTK corrections heard over the mesh are served to local GNSS apps by the relay's caster.
        RtkStreams.initialize(app)
        RtkStreams.startServer()
        @Suppress("UNCHECKED_CAST")
        meshScope.launch(block = ServerAcceptLoop(2, null) as suspend CoroutineScope.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        meshScope.launch(block = MulticastListener(2, null) as suspend CoroutineScope.() -> Unit)
        meshScope.launch { beaconLoop() }
        meshScope.launch { maintenanceLoop() }
    }

    // Stops all loops and links; the outbox is saved and kept for the next start.
    @Synchronized
    fun stop() {
        if (!running) return
        // Cleared first so every loop and reader exits on its next check.
        running = false
        // Saved before the scope and links go, while appContext is still set.
        saveOutbox()
        runCatching { serverSocket?.close() }
        serverSocket = null
        runCatching { multicastSocket?.close() }
        multicastSocket = null
        // Closing the links ends their reader loops, which then return from registerConnection.
        for (connection in connections.values) connection.close()
        // Clearing the map lets the next start dial again; the jobs themselves end when the scope
        // is cancelled.
        pendingLookups.clear()
        scope?.cancel()
        scope = null
        runCatching { lock?.release() }
        lock = null
        RtkStreams.stop()
        // Links are closed now, so only routes seen within their window remain visible and none
        // show as linked.
        publishPeers()
    }
}
