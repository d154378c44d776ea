/*
 * Reads GNSS correction bytes from a configured source, either an NTRIP caster or a plain TCP
 * stream, and groups them into chunks. Each chunk is encrypted with a per-session AES-GCM key,
 * signed with the identity key and relayed over the mesh, while the plaintext goes to local NTRIP
 * clients served on port 2101. The session key is sent to active contacts as a command, and keys
 * received from contacts are stored per stream so those streams can be listed. A loop that runs
 * once a second turns byte counters into rates and publishes the source list and status flows.
 * initialize must run first to create the scope, and startClient calls both it and startServer;
 * stop cancels the scope, so initialize is needed again after it.
 */
package app.mesh

import android.content.Context
import android.location.Location
import app.actions.AppComponents
import crypto.CredentialStore as IdentityKeys
import app.mesh.MeshManager as AwareRegistry

import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.json.JSONObject

/** NTRIP source reader and local caster; corrections are also relayed encrypted over the mesh. */
object NtripRelay {
    /**
     * Backing state for the stream list built by publishState; sourcesFlowAlias exposes it
     * read-only.
     */
    private val mutableSources = MutableStateFlow<List<StreamInfo>>(emptyList())
    @JvmField val sourcesFlowAlias: StateFlow<List<StreamInfo>> = mutableSources
    /**
     * Status of the source and caster, changed only through the private copy at the end, whose
     * parameter names map onto SourceStatus's own properties.
     */
    private val mutableStatus = MutableStateFlow(SourceStatus())
    @JvmField val statusFlowAlias: StateFlow<SourceStatus> = mutableStatus
    @JvmField val rtkFlow = MutableStateFlow<String?>(null)
    @JvmField val rtkFlowAlias: StateFlow<String?> = rtkFlow
    /**
     * Null until initialize runs and again after stop; every launch here goes through it, so
     * startServer and startClient do nothing without it.
     */
    var scope: CoroutineScope? = null
    private val random = SecureRandom()
    private val base64Encoder = Base64.getEncoder()
    val decoder = Base64.getDecoder()
    @Volatile var clientJob: Job? = null
    var sourceJob: Job? = null
    /**
     * Keys received from contacts, keyed by stream (session) id; publishState lists only streams
     * found here.
     */
    val streams = ConcurrentHashMap<String, EncryptionKey>()
    /**
     * Per-stream counters keyed by session id; publishStatusLoop turns windowBytes into a
     * per-second rate and drops entries silent for over 60 s.
     */
    val mountStats = ConcurrentHashMap<String, StreamStats>()
    val mountCounters = ConcurrentHashMap<String, Long>()
    /**
     * Holds "sessionId:seq" keys of chunks already handled, guarded by locking on the map itself.
     */
    val seenSequences = LruFlagMap(2048, 0.75f, false)
    /**
     * Key for the outgoing stream; it is null whenever no source client runs, which makes
     * broadcast and sendRtkKeys return at once.
     */
    @Volatile var sessionKey: SecretKeySpec? = null
    @Volatile var sessionId = ""
    /**
     * Per-session chunk counter, reset in startClient, so the first chunk of a session gets 1.
     */
    @Volatile private var sequence = 0L
    /**
     * Bytes passed on since the last status tick; read and reset under the object's lock.
     */
    @Volatile private var bytesSent = 0L
    /**
     * Last key-send time per uppercase peer id, allowing at most one send per peer every 20 s.
     */
    val lastRequestTimes = ConcurrentHashMap<String, Long>()
    private var serverSocket: ServerSocket? = null
    /**
     * Copy-on-write, so forwardToClients can iterate while caster sessions join and leave.
     */
    private val clients = CopyOnWriteArrayList<ClientSession>()

    @Synchronized
    fun initialize(context: Context) {
        // Repeated calls return early, so only one scope and one status loop exist until stop
        // clears the scope.
        if (scope != null) return
        context.applicationContext
        // SupervisorJob keeps a failing child, such as one client session, from cancelling the
        // other coroutines.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope!!.launch { publishStatusLoop() }
    }

    @Synchronized
    fun startServer() {
        // Only one listener exists at a time; the call also returns quietly when initialize has
        // not run.
        if (serverSocket != null) return
        val scopeRef = scope ?: return
        runCatching {
            ServerSocket().apply {
                // Set before bind so the port can be bound again soon after stop closes the
                // previous socket.
                reuseAddress = true
                bind(InetSocketAddress(2101))
            }
        }.onSuccess { socket ->
            serverSocket = socket
            // A successful bind clears any earlier bind error.
            mutableStatus.value = mutableStatus.value.copy(error = null)
            scopeRef.launch {
                // accept throws once stop closes the socket, and isClosed then ends the loop;
                // other accept errors just retry.
                while (!socket.isClosed) {
                    val client = runCatching { socket.accept() }.getOrNull() ?: continue
                    // Each client gets its own coroutine; use closes the socket however
                    // serveClient ends, and runCatching swallows its errors, including read
                    // timeouts during the handshake.
                    scopeRef.launch { client.use { runCatching { serveClient(it) } } }
                }
            }
        }.onFailure { e ->
            mutableStatus.value = mutableStatus.value.copy(error = e.message)
        }
    }

    // Shares corrections from the given source: the local caster, a fresh stream key and id for the
    // mesh, and the source client.
    @Synchronized
    fun startClient(context: Context, config: SourceConfig) {
        // Makes sure the scope and caster exist, then ends any earlier client so its loop and key
        // are gone before new ones are made.
        initialize(context)
        startServer()
        stopClient()
        val scopeRef = scope ?: return
        // A new 256-bit key and session id on each start, so keys sent for earlier sessions cannot
        // decrypt the new stream.
        sessionKey = SecretKeySpec(ByteArray(32).also(random::nextBytes), "AES")
        sessionId = UUID.randomUUID().toString()
        // Clearing the send times lets the new key reach every peer at once instead of waiting out
        // the 20 s limit.
        lastRequestTimes.clear()
        sequence = 0L
        mutableStatus.value = mutableStatus.value.copy(running = true, connectionState = "connecting")
        // Started only once clientJob is set, which the loop checks when a connection fails.
        val job = scopeRef.launch(start = CoroutineStart.LAZY) { ntripClientLoop(config) }
        clientJob = job
        job.start()
        // Keys are sent once here; peers still inside their 20 s window are skipped.
        scopeRef.launch { sendRtkKeys() }
    }

    @Synchronized
    fun stopClient() {
        // Once clientJob is cancelled and null, the loop's error handler breaks out instead of
        // reconnecting.
        clientJob?.cancel()
        clientJob = null
        sourceJob?.cancel()
        sourceJob = null
        // Without a key, broadcast returns at once.
        sessionKey = null
        mutableStatus.value = mutableStatus.value.copy(running = false, connectionState = "", bytesIn = 0)
    }

    @Synchronized
    fun stop() {
        // Unlike stopClient, this also closes the caster and its sessions, forgets every received
        // stream and cancels the scope.
        stopClient()
        runCatching { serverSocket?.close() }
        serverSocket = null
        clients.forEach { client -> runCatching { client.socket.close() } }
        clients.clear()
        streams.clear()
        mountStats.clear()
        mountCounters.clear()
        // Cleared under the map's own lock, as broadcast uses it.
        synchronized(seenSequences) { seenSequences.clear() }
        mutableSources.value = emptyList()
        mutableStatus.value = SourceStatus()
        scope?.cancel()
        scope = null
    }

    /**
     * Stores each field of the config under its own key in the private "pliusc3_rtk" preferences;
     * nothing in this object reads them back.
     */
    fun saveSource(context: Context, config: SourceConfig) {
        context.getSharedPreferences("pliusc3_rtk", Context.MODE_PRIVATE).edit()
            .putString("type", config.type).putString("host", config.host).putInt("port", config.port)
            .putString("mount", config.mount).putString("user", config.user)
            .putString("pass", config.pass).putBoolean("gga", config.sendGga).apply()
    }

    /**
     * Sends the current key and session id to every mesh peer that is an active, unblocked
     * contact; returns quietly when there is no key or AppComponents is not initialized.
     */
    suspend fun sendRtkKeys() {
        val key = sessionKey ?: return
        val messageRepository =
            (if (AppComponents.initialized) AppComponents.messageRepository else null) ?: return
        val now = System.currentTimeMillis()
        val payload = JSONObject()
            .put("sid", sessionId)
            .put("k", base64Encoder.encodeToString(key.encoded))
            .toString()
        AwareRegistry.peersFlow.value.forEach { contact ->
            val peer = contact.id.uppercase(Locale.ROOT)
            val last = lastRequestTimes[peer] ?: 0L
            // Example: a peer sent to at t=5 000 ms is skipped until t=25 000 ms.
            if (now - last < 20_000L) return@forEach
            val contactRecord: PliusC3Contact? =
                runCatching { AppComponents.contactRepository.get(peer) }.getOrNull()
            if (contactRecord == null || contactRecord.status != ContactStatus.ACTIVE || contactRecord.blocked) return@forEach
            // The time is recorded before sending; a failed send removes it so the next call tries
            // that peer again.
            lastRequestTimes[peer] = now
            runCatching { messageRepository.sendCommand(peer, "__PliusC3_RTK__" + payload, "rtk key") }
                .onFailure { lastRequestTimes.remove(peer) }
        }
    }

    // A contact's stream key (the JSON of a "__PliusC3_RTK__" command): that stream's frames are
    // decrypted, listed under the contact's name and served to the caster's clients.
    fun putStreamKey(contact: PliusC3Contact, json: String) {
        // Entries are keyed by the sender's sid, so a repeated key for the same session replaces
        // the old one; a missing field or bad Base64 throws to the caller.
        val p = JSONObject(json)
        streams[p.getString("sid")] = EncryptionKey(contact.id.uppercase(Locale.ROOT),
            SecretKeySpec(decoder.decode(p.getString("k")), "AES"), contact.displayName)
    }

    /**
     * Connects to the source, reads bytes and hands them to broadcast in batches; each failure is
     * shown as an error state and retried after 3 s until the job is cancelled or stopClient
     * clears clientJob.
     */
    suspend fun ntripClientLoop(config: SourceConfig) {
        while (scope?.isActive == true && coroutineContext.isActive) {
            updateConnectionState("connecting")
            val socket = Socket()
            try {
                socket.connect(InetSocketAddress(config.host, config.port), 8000)
                // This 10 s read timeout covers the handshake, where a silent server throws and
                // the connection is retried.
                socket.soTimeout = 10_000
                val input = socket.getInputStream()
                val output = socket.getOutputStream()
                var ggaJob: Job? = null
                // Only the "ntrip" type sends a request and checks the reply; any other type is
                // read as a raw byte stream right after connecting.
                if (config.type == "ntrip") {
                    // The Basic header is added only when a user name is set; user and password
                    // are joined with a colon and Base64-encoded.
                    val auth = if (config.user.isNotBlank()) {
                        "Authorization: Basic ${base64Encoder.encodeToString("${config.user}:${config.pass}".toByteArray())}\r\n"
                    } else {
                        ""
                    }
                    // The mount is trimmed of spaces and slashes, so " /MOUNT/ " becomes "GET
                    // /MOUNT".
                    val request = "GET /${config.mount.trim().trim('/')} HTTP/1.0\r\n" +
                        "Host: ${config.host}\r\nUser-Agent: NTRIP PliusC3/1.0\r\nAccept: */*\r\n$auth" +
                        "Connection: close\r\n\r\n"
                    output.write(request.toByteArray())
                    output.flush()
                    val status = readLine(input)
                    // Accepts "ICY 200 OK" and "HTTP/1.x 200 OK"; a caster answering with its
                    // source table also replies with 200, which the next check turns into an
                    // error.
                    if (!status.contains(" 200")) throw IOException(status.ifBlank { "no answer" }.take(60))
                    if (status.startsWith("SOURCETABLE")) throw IOException("mount point not found")
                    var line: String
                    // Skips headers up to the blank line; readLine also returns an empty string at
                    // end of stream, which ends the loop the same way.
                    do {
                        line = readLine(input)
                        if (line.isEmpty()) break
                        val lower = line.lowercase(Locale.ROOT)
                        // Chunk-size lines would otherwise be passed on as if they were correction
                        // data.
                        if (lower.startsWith("transfer-encoding") && line.contains("chunked", true)) {
                            throw IOException("chunked stream not supported")
                        }
                    } while (true)
                    if (config.sendGga) {
                        ggaJob = scope?.let { coroutineScope -> coroutineScope.launch { sendGga(output) } }
                    }
                }
                updateConnectionState("connected")
                // A short timeout wakes the read loop at least every 250 ms to check cancellation
                // and flush pending bytes.
                socket.soTimeout = 250
                val buffer = ByteArray(8192)
                val chunk = ByteArrayOutputStream()
                var lastRead = System.currentTimeMillis()
                // Starting at 0 means the first pending bytes meet the one-second rule at once.
                var lastSend = 0L
                try {
                    while (coroutineContext.isActive) {
                        // A timeout counts as a read of 0 bytes, meaning the source paused.
                        val bytesRead = try {
                            input.read(buffer)
                        } catch (_: SocketTimeoutException) {
                            0
                        }
                        val now = System.currentTimeMillis()
                        when {
                            bytesRead < 0 -> throw IOException("closed by source")
                            bytesRead > 0 -> { chunk.write(buffer, 0, bytesRead); lastRead = now }
                            // Checked only on empty reads: 30 s without a single byte counts as a
                            // dead source.
                            now - lastRead > 30_000L -> throw IOException("no data for 30 s")
                        }
                        // Flushes at 16 KiB, on the first pause after data, or once a second under
                        // steady flow; for example, 300 bytes followed by 250 ms of silence are
                        // sent on the silent pass.
                        val shouldSend = chunk.size() >= 16 * 1024 ||
                            bytesRead == 0 && chunk.size() > 0 ||
                            chunk.size() > 0 && now - lastSend >= 1_000L
                        if (shouldSend) {
                            broadcast(chunk.toByteArray())
                            chunk.reset()
                            lastSend = now
                        }
                    }
                } finally {
                    // The GGA sender writes to this socket, so it ends with the connection.
                    ggaJob?.cancel()
                }
            } catch (e: Exception) {
                // stopClient nulls clientJob and cancellation makes it inactive, so the loop exits
                // instead of reporting an error and reconnecting.
                if (clientJob?.isActive != true) break
                updateConnectionState("error: ${e.message ?: e.javaClass.simpleName}")
                // Cancellation during this pause also ends the loop, since delay throws outside
                // the try.
                delay(3_000)
            } finally {
                runCatching { socket.close() }
            }
        }
    }

    /**
     * Serves one caster client: reads the request, answers with a source table or a stream header,
     * then writes queued chunks until the connection ends.
     */
    private fun serveClient(client: Socket) {
        // The 5 s read timeout bounds the wait for the request and headers; a timeout throws out
        // to the runCatching in startServer.
        client.soTimeout = 5_000
        client.tcpNoDelay = true
        val input = client.getInputStream()
        val request = readLine(input)
        var ntrip2 = false
        while (true) {
            val header = readLine(input)
            if (header.isEmpty()) break
            // Clients that send Ntrip-Version 2.0 get an HTTP/1.1 reply; all others get the
            // version 1 "ICY" reply.
            if (header.startsWith("Ntrip-Version", true) && header.contains("2.0")) ntrip2 = true
        }
        // The mount is the path of "GET /NAME HTTP/1.0" without slashes; any non-empty name gets
        // the same stream.
        val mount = request.split(" ").getOrNull(1)?.trim('/').orEmpty()
        val output = client.getOutputStream()
        // A request that is not GET or has no mount gets the single-entry source table, and the
        // connection then closes.
        if (!request.startsWith("GET") || mount.isEmpty()) {
            val table = "SOURCETABLE 200 OK\r\nServer: PliusC3\r\nContent-Type: text/plain\r\n" +
                "Content-Length: 103\r\n\r\nSTR;PLIUSC3;PliusC3 mesh;RTCM 3;;2;GNSS;" +
                "PliusC3;LTU;0.00;0.00;0;0;PliusC3;none;N;N;0;\r\nENDSOURCETABLE\r\n"
            output.write(table.toByteArray())
            output.flush()
            return
        }
        val ok = if (ntrip2) {
            "HTTP/1.1 200 OK\r\nNtrip-Version: Ntrip/2.0\r\nServer: NTRIP PliusC3\r\n" +
                "Content-Type: gnss/data\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n"
        } else {
            "ICY 200 OK\r\n\r\n"
        }
        output.write(ok.toByteArray())
        output.flush()
        // The session is registered only after the reply header is written, so data never comes
        // before it.
        val session = ClientSession(client)
        clients += session
        val peer = client.inetAddress?.hostAddress.orEmpty()
        // Drains whatever the client sends until the connection ends.
        val readerJob = scope?.launch(block = SocketDrainer(client, input, null) as suspend CoroutineScope.() -> Unit)
        try {
            while (!client.isClosed) {
                // Polling with a timeout lets the loop see a closed socket within 5 s even when no
                // data arrives.
                val data = session.queue.poll(5, TimeUnit.SECONDS) ?: continue
                output.write(data)
                output.flush()
            }
        } catch (_: Exception) {
        } finally {
            // Removing the session stops forwardToClients from queueing for it; the drain job is
            // cancelled too.
            clients -= session
            readerJob?.cancel()
        }
    }

    // Hands a chunk to every local caster client; a full queue is emptied so the newest data wins.
    fun forwardToClients(data: ByteArray) {
        for (client in clients) {
            // offer does not wait, so a stalled client cannot hold up the source loop.
            if (!client.queue.offer(data)) {
                val queue = client.queue
                queue.clear()
                queue.offer(data)
            }
        }
    }

    /**
     * Encrypts a batch for the mesh and passes the plaintext to local clients; without a session
     * key nothing is sent anywhere, the local caster included.
     */
    private fun broadcast(data: ByteArray) {
        val key = sessionKey ?: return
        val source = AppComponents.localUserId.uppercase(Locale.ROOT)
        // The sequence rises by one per chunk within a session and travels in the clear together
        // with the IV.
        val seq = ++sequence
        // A random 96-bit IV for each chunk, used with a 128-bit GCM tag.
        val iv = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        // The AAD ties the ciphertext to source, session and sequence, so a frame relabelled with
        // other values fails decryption.
        cipher.updateAAD(buildAad(source, sessionId, seq))
        val ciphertext = cipher.doFinal(data)
        val sid = sessionId
        // The signature covers the same header plus a hash of IV and ciphertext; the matching
        // public key travels in "ak".
        val signature = IdentityKeys.sign("pliusc3-rtk-stream-v1", buildSignature(source, sid, seq, iv, ciphertext))
        val envelope = JSONObject()
            .put("t", "rtk")
            .put("src", source)
            .put("sid", sessionId)
            .put("seq", seq)
            .put("iv", base64Encoder.encodeToString(iv))
            .put("c", base64Encoder.encodeToString(ciphertext))
            .put("s", base64Encoder.encodeToString(signature))
            .put("ak", base64Encoder.encodeToString(IdentityKeys.publicKey()))
            .put("h", 0)
        val cacheKey = "$sessionId:$seq"
        // Marks this chunk's own session:sequence key as seen before it is relayed.
        synchronized(seenSequences) {
            if (!seenSequences.containsKey(cacheKey)) {
                seenSequences[cacheKey] = true
            }
        }
        AwareRegistry.relay(null, envelope)
        // Local clients get the plaintext, not the envelope.
        forwardToClients(data)
        // Adds to the counter that publishStatusLoop reads once a second.
        synchronized(this) { bytesSent += data.size }
        // bytesOut is a running total: each chunk adds its size to the previous value.
        mutableStatus.value = mutableStatus.value.copy(bytesOut = mutableStatus.value.sourceBytes + data.size)
    }

    private fun updateConnectionState(state: String) {
        mutableStatus.value = mutableStatus.value.copy(connectionState = state)
    }

    // Additional authenticated data binding a chunk to its source, session and sequence number.
    fun buildAad(source: String, sessionId: String, sequence: Long): ByteArray =
        "rtk|$source|$sessionId|$sequence".toByteArray()

    // Signed payload: chunk header followed by the SHA-256 of IV and ciphertext.
    fun buildSignature(source: String, sessionId: String, sequence: Long, iv: ByteArray, ciphertext: ByteArray): ByteArray {
        // Example: source "A", session "s" and sequence 7 give "rtk|A|s|7|" followed by the 32
        // hash bytes.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(iv)
        digest.update(ciphertext)
        val contentHash = digest.digest()
        return "rtk|$source|$sessionId|$sequence|".toByteArray() + contentHash
    }

    private suspend fun publishStatusLoop() {
        // Runs once a second for the life of the scope, turning counters into rates and pruning
        // stale streams.
        while (scope?.isActive == true) {
            delay(1_000)
            val now = System.currentTimeMillis()
            mountStats.values.forEach { stats ->
                stats.bytesPerSecond = stats.windowBytes.toInt()
                stats.windowBytes = 0
            }
            // Streams silent for over a minute are dropped here, so they also leave the published
            // list.
            mountStats.entries.removeIf { now - it.value.lastReceivedAt > 60_000L }
            publishState()
            // The counter is read and zeroed under the lock, so no broadcast in between is lost or
            // counted twice.
            val bytesPerSecond = synchronized(this) { bytesSent.toInt().also { bytesSent = 0L } }
            // bytesIn therefore shows the bytes passed on in the last second, not the bytes read
            // from the source.
            mutableStatus.value = mutableStatus.value.copy(bytesIn = bytesPerSecond, connectedClients = clients.size)
        }
    }

    // Publishes the streams heard in the last minute, with their counters, as the source list.
    fun publishState() {
        // A stream appears only if its key is known; stats without one are skipped.
        val now = System.currentTimeMillis()
        mutableSources.value = mountStats.mapNotNull { (source, stats) ->
            val info = streams[source] ?: return@mapNotNull null
            if (now - stats.lastReceivedAt > 60_000L) return@mapNotNull null
            StreamInfo(source, info.owner, info.name, stats.lastReceivedAt, stats.totalBytes, stats.bytesPerSecond)
        }.sortedBy { it.sid }
    }

    /**
     * Reads byte by byte, so nothing past the newline is taken from the stream that the data loop
     * reads next.
     */
    private fun readLine(stream: InputStream): String {
        val out = StringBuilder()
        // Caps a line at 1 024 characters; the rest is left for the next call.
        while (out.length < 1024) {
            val next = stream.read()
            // End of stream returns what was read, possibly empty, which callers treat as the end
            // of the headers.
            if (next < 0 || next == '\n'.code) break
            // CR is dropped, so "ICY 200 OK\r\n" yields "ICY 200 OK"; each byte maps to one char.
            if (next != '\r'.code) out.append(next.toChar())
        }
        return out.toString()
    }

    // Sends the device's position to the caster every 10 s; network (VRS) mount points need it to
    // compute corrections for this place.
    private suspend fun sendGga(output: OutputStream) {
        // Loops until cancelled, which takes effect at delay; when there is no fix, nothing is
        // sent that round.
        while (true) {
            CotBroadcaster.lastLocation.value?.let { location ->
                output.write(ggaSentence(location).toByteArray())
                output.flush()
            }
            delay(10_000)
        }
    }

    // NMEA GGA sentence of a fix: UTC time, latitude, longitude, quality 1 (GPS), altitude.
    private fun ggaSentence(location: Location): String {
        // Time as HHmmss in UTC plus hundredths: a fix 456 ms past the second gives ".45".
        val time = SimpleDateFormat("HHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(location.time)) + String.format(Locale.US, ".%02d", location.time % 1000 / 10)
        // Fixed fields: 8 satellites, HDOP 1.0, geoid separation 0.0, with age and station left
        // empty.
        val body = "GPGGA,$time," +
            "${formatCoordinate(2, location.latitude)},${if (location.latitude < 0) "S" else "N"}," +
            "${formatCoordinate(3, location.longitude)},${if (location.longitude < 0) "W" else "E"}," +
            "1,08,1.0,${String.format(Locale.US, "%.1f", location.altitude)},M,0.0,M,,"
        // The checksum is the XOR of every character between "$" and "*", which is exactly the
        // body.
        val checksum = body.fold(0) { sum, char -> sum xor char.code }
        // "$$body" writes a literal "$" before the body.
        return "$$body*${String.format(Locale.US, "%02X", checksum)}\r\n"
    }

    // Degrees padded to the given width followed by decimal minutes, as used in NMEA sentences.
    fun formatCoordinate(width: Int, value: Double): String {
        // The hemisphere letter comes from the caller, so only the absolute value is formatted.
        val abs = Math.abs(value)
        val degrees = abs.toInt()
        // Example: latitude 54.6872 with width 2 gives 54 degrees and 41.232 minutes, written
        // "5441.23200"; longitude 25.2797 with width 3 gives "02516.78200".
        return String.format(Locale.US, "%0${width}d%08.5f", degrees, (abs - degrees) * 60)
    }

    /**
     * Named-parameter copy using this object's names; each default keeps the current value of the
     * matching SourceStatus property.
     */
    private fun SourceStatus.copy(
        running: Boolean = sourcing,
        connectionState: String = sourceState,
        bytesIn: Int = sourceRate,
        bytesOut: Long = sourceBytes,
        connectedClients: Int = casterClients,
        error: String? = casterError,
    ) = SourceStatus(running, connectionState, bytesIn, bytesOut, connectedClients, error)
}
