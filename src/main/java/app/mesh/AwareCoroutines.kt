/*
 * Keeps a shared map of station positions and the device's latest location fix. While enabled, it
 * pushes that fix to contacts and broadcasts it as CoT multicast. start registers location
 * listeners that fill lastLocation, then launches a listener coroutine, a 10-second sender loop
 * and a 30-second pruning loop on one IO scope. Contacts' shared positions enter the map through
 * putPosition and are re-sent as extra CoT events next to our own. stop clears enabled, removes
 * the location listener and cancels the scope, so nothing resumes until start runs again.
 */
package app.mesh

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.actions.AppComponents
import app.settings.SettingsStore
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import java.net.DatagramPacket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.mesh.MeshManager as AwareRegistry
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

object CotBroadcaster {

    /**
     * Volatile because the loops read it on IO threads while start and stop write it under the
     * object's lock. The loops test it once per pass, so they end on their next check after stop.
     */
    @JvmField @Volatile var enabled: Boolean = false
    @JvmField var appContext: Context? = null
    @JvmField var locationListener: LocationListener? = null
    var scope: CoroutineScope? = null
    @JvmField var multicastSocket: MulticastSocket? = null

    /**
     * Keyed by station id, which is the contact id for stations added by putPosition. Writers go
     * through update, so the prune loop and putPosition can replace the map concurrently without
     * losing each other's changes.
     */
    @JvmField val stationCache = MutableStateFlow<Map<String, MemberPosition>>(emptyMap())
    /**
     * Read-only view of the same flow, so readers observe every update but cannot write.
     */
    @JvmField val stationCacheView: StateFlow<Map<String, MemberPosition>> = stationCache

    /**
     * Written by the location listener on the main looper and read by the sender loop on an IO
     * thread. It stays null until a fix arrives or a last-known location seeds it.
     */
    @JvmField val lastLocation = MutableStateFlow<Location?>(null)
    @JvmField val lastLocationView: StateFlow<Location?> = lastLocation

    /**
     * Each pattern captures one double-quoted attribute value from CoT XML.
     */
    @JvmField val uidPattern = Regex("""uid="([^"]+)"""")
    @JvmField val typePattern = Regex("""type="([^"]+)"""")
    /**
     * Accepts only an optional minus followed by digits and dots. An exponent form such as 1E-5
     * does not match.
     */
    @JvmField val latPattern = Regex("""lat="(-?[0-9.]+)"""")
    @JvmField val lonPattern = Regex("""lon="(-?[0-9.]+)"""")
    @JvmField val haePattern = Regex("""hae="(-?[0-9.]+)"""")
    /**
     * Unlike uid, callsign may capture an empty value.
     */
    @JvmField val callsignPattern = Regex("""callsign="([^"]*)"""")

    /**
     * Drops TAK stations not heard from in the last 30 minutes. Runs a check every
     * 30 seconds.
     */
    private suspend fun pruneStaleStations() {
        while (enabled) {
            delay(30_000)
            val now = System.currentTimeMillis()
            // A station stamped 31 minutes ago gives 1,860,000 ms, which is not below 1,800,000,
            // so it is removed.
            stationCache.update { current -> current.filterValues { now - it.timestamp < 30 * 60 * 1000L } }
        }
    }

    /**
     * Every 10 s, send our PliusC3 position to every active contact (if "Share
     * location" is enabled) and, independently of that toggle, broadcast a CoT
     * event over multicast if CoT broadcast is enabled.
     */
    private suspend fun sendPositionToContacts() {
        while (enabled) {
            val ctx = appContext
            // A new SettingsStore is built on each pass to read the current value. Without a
            // context, settings is null and the whole pass is skipped, but the loop still waits 10
            // s.
            val settings = if (ctx != null) SettingsStore(ctx).settings.value else null
            val loc = lastLocation.value
            // Skip locations older than 5 min.
            val stale = loc != null && (System.currentTimeMillis() - loc.time) >= 5 * 60 * 1000L
            // Example: a fix whose time is 6 minutes old gives 360,000 ms, which is at least
            // 300,000, so neither the contact send nor the CoT broadcast runs.
            if (settings != null && loc != null && !stale) {
                // (1) PliusC3 position to active contacts.
                if (settings.shareLocation) {
                    // hdg is -1.0 when the fix has no bearing. After putPosition stores it and it
                    // is re-broadcast, buildCotEvent treats the negative heading as "omit track".
                    // ts falls back to now when the fix time is 0.
                    val payload = JSONObject()
                        .put("lat", loc.latitude)
                        .put("lon", loc.longitude)
                        .put("alt", loc.altitude)
                        .put("acc", loc.accuracy)
                        .put("hdg", if (loc.hasBearing()) loc.bearing.toDouble() else -1.0)
                        .put("spd", if (loc.hasSpeed()) loc.speed.toDouble() else 0.0)
                        .put("ts", loc.time.takeIf { it > 0 } ?: System.currentTimeMillis())
                        .toString()
                    // Position sending is skipped until AppComponents reports that it is
                    // initialized.
                    val repo = if (AppComponents.initialized) AppComponents.messageRepository else null
                    if (repo != null) {
                        val active = AwareRegistry.peersFlow.value
                        for (p in active) {
                            val contact = try {
                                AppComponents.contactRepository.get(p.id)
                            } catch (_: Throwable) { null }
                            // A failed lookup leaves contact null, and null is not ACTIVE, so that
                            // peer is skipped. The null check also lets contact.blocked compile
                            // without a null-safe call.
                            if (contact?.status != ContactStatus.ACTIVE || contact.blocked) continue
                            try {
                                // The command text is the marker followed by the JSON that
                                // putPosition parses on receipt. Each send has its own try, so one
                                // failing peer does not stop the others.
                                repo.sendCommand(p.id, "__PliusC3_POS__$payload", "position")
                            } catch (_: Throwable) {}
                        }
                    }
                }

                // (2) CoT broadcast over multicast. Independent of (1).
                if (settings.cotBroadcast) {
                    try {
                        broadcastLocation(loc)
                    } catch (_: Throwable) {}
                }
            }
            delay(10_000)
        }
    }

    /**
     * A contact's shared position (the JSON of a "__PliusC3_POS__" command) as its "pliusc3"
     * station, under its contact name as callsign.
     */
    fun putPosition(contact: PliusC3Contact, json: String) {
        // org.json getDouble and getLong throw if a key is missing or not numeric. In that case
        // the cache is left unchanged.
        val p = JSONObject(json)
        stationCache.update { it + (contact.id to MemberPosition(contact.id, contact.displayName,
            p.getDouble("lat"), p.getDouble("lon"), p.getDouble("alt"), p.getDouble("acc").toFloat(),
            p.getDouble("hdg").toFloat(), p.getDouble("spd").toFloat(), p.getLong("ts"), "pliusc3")) }
    }

    /** Register with LocationManager for GPS + network fixes. */
    @JvmStatic fun startLocationUpdates(context: Context) {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers share this single listener, so a GPS fix and a network fix each overwrite
        // lastLocation with the latest one.
        val listener = LocationListener { loc ->
            lastLocation.value = loc
        }
        try {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (lm.allProviders.contains(provider)) {
                    try {
                        // Fixes are delivered on the main looper, no more often than every 3 s and
                        // only after at least 2 m of movement.
                        lm.requestLocationUpdates(
                            provider, 3_000L, 2f, listener, Looper.getMainLooper()
                        )
                    } catch (_: Throwable) {
                        // Provider may be disabled or unavailable.
                    }
                    try {
                        lm.getLastKnownLocation(provider)?.let {
                            // A last-known fix is used only as a seed, so it never replaces a live
                            // fix that has already arrived.
                            if (lastLocation.value == null) lastLocation.value = it
                        }
                    } catch (_: Throwable) {}
                }
            }
            // Set only after the provider loop, and start checks it to avoid registering twice.
            locationListener = listener
        } catch (_: SecurityException) {
            // Location permission not granted.
        }
    }

    /**
     * Build a TAK CoT XML envelope (compact, one event per multicast packet).
     */
    private fun buildCotEvent(
        uid: String,
        callsign: String,
        lat: Double,
        lon: Double,
        hae: Double,
        ce: Float,
        heading: Float,
        speed: Float,
        fixTime: Long,
    ): String {
        val nowMs = System.currentTimeMillis()
        val nowIso = formatCotTime(nowMs)
        val startIso = formatCotTime(fixTime)
        // Receivers consider the event stale 2 minutes after it was built, whatever the age of the
        // fix.
        val staleIso = formatCotTime(nowMs + 2 * 60 * 1000L)
        // A negative heading marks "no bearing", and in that case no track element is written.
        val track = if (heading >= 0f) {
            """<track course="$heading" speed="$speed"/>"""
        } else {
            ""
        }
        // A non-positive accuracy becomes 9999999, the same value that le always carries.
        val ceSafe = if (ce > 0f) ce else 9999999f
        return buildString {
            append("""<?xml version="1.0" encoding="UTF-8" standalone="yes"?>""")
            // Only uid and callsign come from outside, so only those two values are escaped. The
            // coordinates are numbers and need no escaping.
            append("""<event version="2.0" uid="${escapeXml(uid)}" type="a-f-G-U-C" """)
            append("""how="m-g" time="$nowIso" start="$startIso" stale="$staleIso">""")
            append("""<point lat="$lat" lon="$lon" hae="$hae" ce="$ceSafe" le="9999999.0"/>""")
            append("""<detail>""")
            append("""<contact callsign="${escapeXml(callsign)}"/>""")
            append("""<__group name="Cyan" role="Team Member"/>""")
            append(track)
            append("<remarks>PliusC3</remarks>")
            append("</detail>")
            append("</event>")
        }
    }

    private fun formatCotTime(epochMs: Long): String {
        // A new formatter is created per call, so no SimpleDateFormat instance is shared between
        // coroutine threads.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date(epochMs))
    }

    /** Distance in metres between two coordinates. */
    @JvmStatic fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // distanceBetween writes the distance into slot 0 and the initial bearing into slot 1.
        val results = FloatArray(2)
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        return results[0].toDouble()
    }

    /**
     * The ampersand is replaced first so the entities added by the later replacements are not
     * escaped again. If it ran last, "a<b" would become "a&amp;lt;b" instead of "a&lt;b". Single
     * quotes are left as they are because attributes are written in double quotes.
     */
    private fun escapeXml(s: String): String = s
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\"", "&quot;")

    /**
     * Build one CoT XML envelope for our location (plus cached PliusC3 stations
     * heard within the last 5 min), encode each as a UTF-8 datagram, and transmit
     * them out every multicast-capable interface that has an IPv4 address.
     */
    private fun broadcastLocation(loc: Location) {
        // Only the first 12 characters of the id go into the uid. A shorter id is used whole.
        val selfUid = "PliusC3-" + AppComponents.localUserId.take(12)
        // If the identity lookup throws or returns a blank name, the callsign becomes "PliusC3".
        val call = try { AppComponents.identityStore.currentIdentity().displayName?.takeIf { it.isNotBlank() } }
            catch (_: Throwable) { null }
            ?: "PliusC3"

        // The capacity is only a starting size. The list grows when more than seven stations
        // qualify.
        val events = ArrayList<String>(8)
        events.add(buildCotEvent(
            uid = selfUid,
            callsign = call,
            lat = loc.latitude,
            lon = loc.longitude,
            hae = loc.altitude,
            ce = loc.accuracy,
            heading = if (loc.hasBearing()) loc.bearing else -1f,
            speed = if (loc.hasSpeed()) loc.speed else 0f,
            fixTime = loc.time,
        ))

        val now = System.currentTimeMillis()
        for (station in stationCache.value.values) {
            if (station.source != "pliusc3") continue
            // The age test is strict, so a station exactly 5 minutes old is still sent.
            if (now - station.timestamp > 5 * 60 * 1000L) continue
            val uid = "PliusC3-" + station.memberId.take(12)
            events.add(buildCotEvent(
                uid = uid,
                callsign = station.name,
                lat = station.lat,
                lon = station.lon,
                hae = station.alt,
                ce = station.accuracy,
                heading = station.heading,
                speed = station.speed,
                fixTime = station.timestamp,
            ))
        }

        // The system property overrides the default group address when it is set.
        val mcastHost = InetAddress.getByName(System.getProperty("mesh.lan.host") ?: "239.2.3.1")
        var socket: MulticastSocket? = null
        try {
            socket = MulticastSocket().apply {
                // The TTL limits how many router hops each datagram may cross.
                timeToLive = 8
                loopbackMode = false
                for (iface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!iface.isUp || !iface.supportsMulticast()) continue
                    val hasIpv4 = Collections.list(iface.inetAddresses).any { it is Inet4Address }
                    if (!hasIpv4) continue
                    try {
                        // networkInterface picks the outgoing interface for the sends that follow.
                        // A throw here or in send skips the rest of this interface's events, but
                        // the loop still moves on to the next interface.
                        networkInterface = iface
                        for (evt in events) {
                            val bytes = evt.toByteArray(Charsets.UTF_8)
                            send(DatagramPacket(bytes, bytes.size, mcastHost, 6969))
                        }
                    } catch (_: Throwable) {}
                }
            }
        } finally {
            // The socket is closed even when interface enumeration or the sends throw.
            socket?.close()
        }
    }

    // Starts position sharing, the CoT listener and broadcaster, and location updates.
    @Synchronized
    fun start(context: Context) {
        // Because stop shares the lock, a start racing a stop cannot leave the flag and the scope
        // out of step.
        if (enabled) return
        val app = context.applicationContext
        appContext = app
        // The flag is set before the launches so both loops pass their first enabled check.
        enabled = true
        // SupervisorJob keeps one failing child from cancelling its sibling coroutines.
        val cotScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope = cotScope
        @Suppress("UNCHECKED_CAST")
        cotScope.launch(block = MulticastListener2(2, null) as suspend CoroutineScope.() -> Unit)
        cotScope.launch { sendPositionToContacts() }
        cotScope.launch { pruneStaleStations() }
        // The application context is passed so the listener does not hold on to the caller's
        // context.
        if (locationListener == null) startLocationUpdates(app)
    }

    @Synchronized
    fun stop() {
        if (!enabled) return
        enabled = false
        // removeUpdates runs before appContext is used elsewhere and is wrapped in runCatching, so
        // a missing service or a throw does not stop the rest of the shutdown.
        locationListener?.let { listener ->
            runCatching { (appContext?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(listener) }
        }
        locationListener = null
        runCatching { multicastSocket?.close() }
        multicastSocket = null
        // Cancelling the scope also interrupts the loops' delay calls, so they end without waiting
        // out their 10 s or 30 s sleep.
        scope?.cancel()
        scope = null
    }

}
