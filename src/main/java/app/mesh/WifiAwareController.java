/*
 * Runs this device's Wi-Fi Aware presence as process-wide static state. start checks for API 29
 * and the Aware feature, records the upper-cased local id and a name cut to 40 characters, starts
 * a dedicated handler thread and a state receiver, then attaches; stop undoes these steps.
 * Discovery callbacks exchange "id|name" beacons through buildBeaconPayload and parseBeacon, and
 * ask ConnectivityManager for a per-peer data path through requestNetwork, with each path tracked
 * in peerCallbacks. teardown unregisters those callbacks, removes the peers and closes the
 * discovery and attach sessions, while statusFlow reports states such as "off", "unsupported" and
 * "permission".
 */
package app.mesh;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.SubscribeDiscoverySession;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareNetworkSpecifier;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import a1.IdGenerator;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WifiAwareController {
    /**
     * Set before attach is called and cleared on SecurityException or in teardown, so overlapping
     * attachIfReady calls do not attach twice while the first is still pending.
     */
    public static volatile boolean attaching;
    public static Context context;
    /**
     * Handler on handlerThread that receives attach and network-request callbacks. It is null
     * before start and after stop, which makes requestNetwork give up and keeps
     * AwareSessionCallback from scheduling its delayed task.
     */
    public static Handler handler;
    public static HandlerThread handlerThread;
    /**
     * Message id for subscriber beacons, incremented after each sendMessage.
     */
    public static int messageCounter = 1;
    public static boolean receiverRegistered;
    public static volatile boolean running;
    /**
     * Both discovery sessions are set by AwareSessionCallback's start callbacks and are closed and
     * nulled by teardown.
     */
    public static PublishDiscoverySession publishSession;
    public static SubscribeDiscoverySession subscribeSession;
    public static WifiAwareSession wifiAwareSession;
    public static final kotlinx.coroutines.flow.MutableStateFlow statusFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("off");
    /**
     * The same flow object as statusFlow, under a second name.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow status = statusFlow;
    /**
     * Empty until start. parseBeacon compares against it to drop the device's own beacons, and
     * subscribers compare against it to decide which side initiates.
     */
    public static String localPeerHash = "";
    public static String localSuffix = "";
    /**
     * Keyed by upper-cased peer id. An entry marks a requested or live data path and blocks
     * duplicate requests until onLost, onUnavailable, a failed request or teardown removes it.
     */
    public static final ConcurrentHashMap<String, Peer> peerCallbacks = new ConcurrentHashMap<>();
    public static final AwareStateReceiver stateReceiver = new AwareStateReceiver();
    public static final WifiAwareController instance = new WifiAwareController();

    public static void attachIfReady() {
        Object systemService;
        Context context2 = context;
        WifiAwareManager wifiAwareManager = null;
        if (context2 != null) {
            systemService = context2.getSystemService("wifiaware");
        } else {
            systemService = null;
        }
        if (systemService instanceof WifiAwareManager) {
            wifiAwareManager = (WifiAwareManager) systemService;
        }
        // Without a manager, or while not running, nothing changes, not even the status.
        if (wifiAwareManager == null || !running) {
            return;
        }
        if (!wifiAwareManager.isAvailable()) {
            kotlinx.coroutines.flow.MutableStateFlow statusFlow2 = statusFlow;
            statusFlow2.getClass();
            statusFlow2.setValue("off");
        } else {
            // An attach that is still pending or a live session leaves nothing to do.
            if (attaching || wifiAwareSession != null) {
                return;
            }
            attaching = true;
            try {
                wifiAwareManager.attach(new WifiAwareAttachCallback(), handler);
            } catch (SecurityException unused) {
                attaching = false;
                kotlinx.coroutines.flow.MutableStateFlow statusFlow3 = statusFlow;
                statusFlow3.getClass();
                statusFlow3.setValue("permission");
            }
        }
    }

    public static byte[] buildBeaconPayload() {
        // The payload is the local id, a "|" and the name in UTF-8; parseBeacon on the receiving
        // side reads the id before the first "|" and the name after it.
        byte[] bytes = IdGenerator.concat(localPeerHash, "|", localSuffix).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    public static void teardown() {
        Object systemService;
        // Each unregister runs in its own try, so one failure does not stop the rest, and the peer
        // is removed even when unregistering fails.
        for (Peer peer : peerCallbacks.values()) {
            try {
                Context context2 = context;
                ConnectivityManager connectivityManager = null;
                if (context2 != null) {
                    systemService = context2.getSystemService("connectivity");
                } else {
                    systemService = null;
                }
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                }
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(peer.endpoint);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            MeshManager.removeAwarePeer(peer.peerId);
        }
        // Cleared once the loop ends, so beacons that arrive after a restart can request data
        // paths again.
        peerCallbacks.clear();
        try {
            // Each session is closed in its own try and its field is nulled either way, so a
            // failing close never leaves a stale reference behind.
            DiscoverySession publishDiscoverySession = publishSession;
            if (publishDiscoverySession != null) {
                publishDiscoverySession.close();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        publishSession = null;
        try {
            DiscoverySession subscribeDiscoverySession = subscribeSession;
            if (subscribeDiscoverySession != null) {
                subscribeDiscoverySession.close();
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        subscribeSession = null;
        try {
            WifiAwareSession wifiAwareSession2 = wifiAwareSession;
            if (wifiAwareSession2 != null) {
                wifiAwareSession2.close();
            }
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        wifiAwareSession = null;
        // With wifiAwareSession null and attaching false, the next attachIfReady attaches afresh.
        attaching = false;
    }

    public final synchronized void start(Context context2, String localId, String localName) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(localId, "localId");
        Context applicationContext = context2.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        // Both API 29 and the hardware feature are required; otherwise the status becomes
        // "unsupported" and nothing starts.
        if (Build.VERSION.SDK_INT >= 29 && applicationContext.getPackageManager().hasSystemFeature("android.hardware.wifi.aware")) {
            // A second start while running is ignored, so the id and name from the first call are
            // kept.
            if (running) {
                return;
            }
            running = true;
            context = applicationContext;
            String upperCase = localId.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            localPeerHash = upperCase;
            // The name is capped at 40 characters, e.g. a 50-character name is sent as its first
            // 40.
            localSuffix = StringsKt.take(localName, 40);
            HandlerThread handlerThread2 = new HandlerThread("pliusc3-aware");
            handlerThread2.start();
            handlerThread = handlerThread2;
            handler = new Handler(handlerThread2.getLooper());
            // The flag keeps the same receiver from being registered twice.
            if (!receiverRegistered) {
                applicationContext.registerReceiver(stateReceiver, new IntentFilter("android.net.wifi.aware.action.WIFI_AWARE_STATE_CHANGED"));
                receiverRegistered = true;
            }
            attachIfReady();
            return;
        }
        kotlinx.coroutines.flow.MutableStateFlow statusFlow2 = statusFlow;
        statusFlow2.getClass();
        statusFlow2.setValue("unsupported");
    }

    public final synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        // running is cleared before teardown, so an attach triggered by a late broadcast returns
        // early instead of re-attaching.
        teardown();
        Context context2 = context;
        if (context2 != null) {
            if (receiverRegistered) {
                try {
                    context2.unregisterReceiver(stateReceiver);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            receiverRegistered = false;
        }
        HandlerThread handlerThread2 = handlerThread;
        if (handlerThread2 != null) {
            // quitSafely lets messages that are already due finish, and drops delayed ones that
            // are still pending.
            handlerThread2.quitSafely();
        }
        handlerThread = null;
        handler = null;
        kotlinx.coroutines.flow.MutableStateFlow statusFlow2 = statusFlow;
        statusFlow2.getClass();
        statusFlow2.setValue("off");
    }

    /** Parses a "peerId|name" beacon; returns null for malformed beacons and for our own id. */
    public static final kotlin.Pair parseBeacon(byte[] message) {
        if (message == null) {
            return null;
        }
        // Example: 64 hex digits followed by "|Hilltop" give the upper-cased id and "Hilltop".
        // With no "|", the whole text is taken as the id and the name falls back to the id's first
        // 8 characters, as it also does for a blank name.
        String str = new String(message, Charsets.UTF_8);
        String upperCase = StringsKt.substringBefore(str, "|", str).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The id must be exactly 64 hex digits after upper-casing, so lowercase hex in the payload
        // is accepted.
        Pattern pattern = Pattern.compile("^[0-9A-F]{64}$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (!pattern.matcher(upperCase).matches() || upperCase.equals(localPeerHash)) {
            return null;
        }
        String displayName = StringsKt.substringAfter(str, "|", StringsKt.take(upperCase, 8));
        if (StringsKt.isBlank(displayName)) {
            displayName = StringsKt.take(upperCase, 8);
        }
        return new kotlin.Pair(upperCase, displayName);
    }

    public static final void requestNetwork(String peerId, String name, WifiAwareNetworkSpecifier specifier, boolean parseInfo) {
        Object systemService;
        Context context2 = context;
        ConnectivityManager connectivityManager = null;
        if (context2 != null) {
            systemService = context2.getSystemService("connectivity");
        } else {
            systemService = null;
        }
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        }
        if (connectivityManager == null) {
            return;
        }
        // The specifier ties the request to this one peer.
        NetworkRequest build = new NetworkRequest.Builder().addTransportType(5).setNetworkSpecifier(specifier).build();
        AwareNetworkCallback awareNetworkCallback = new AwareNetworkCallback(peerId, name, parseInfo);
        ConcurrentHashMap<String, Peer> concurrentHashMap = peerCallbacks;
        // Recorded before the request is issued. If there is no handler, or if requestNetwork
        // throws, the entry is removed so that a later beacon can try again.
        concurrentHashMap.put(peerId, new Peer(peerId, name, awareNetworkCallback));
        Object requestResult;
        try {
            Handler handler2 = handler;
            if (handler2 == null) {
                concurrentHashMap.remove(peerId);
                return;
            }
            // All callbacks for this request run on the Aware handler thread.
            connectivityManager.requestNetwork(build, awareNetworkCallback, handler2);
            requestResult = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            requestResult = ResultKt.createFailure(th);
        }
        Throwable failure = S4.g.a(requestResult);
        if (failure != null) {
            concurrentHashMap.remove(peerId);
            failure.getMessage();
        }
    }
}
