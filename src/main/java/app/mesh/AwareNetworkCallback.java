/*
 * Tracks the Wi-Fi Aware data path requested for one peer id. Each capability change refreshes
 * that peer's lastSeen in MeshManager.peers. When parseInfo is set, it also reads the peer's IPv6
 * address and port from the transport info and stores a ProbeTask that can open a socket over that
 * exact network. It then creates or updates the peer's route and has MeshManager publish and look
 * the peer up. Losing the network unregisters this callback, drops its peerCallbacks entry and
 * removes the peer, while onUnavailable only drops the entry.
 */
package app.mesh;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.aware.WifiAwareNetworkInfo;

import java.net.Inet6Address;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AwareNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final String peerId;
    /**
     * When false, capability changes only refresh lastSeen: no address is parsed, no socket task
     * is stored and no route is created.
     */
    public final boolean parseInfo;
    public final String serviceName;

    public AwareNetworkCallback(String str, String str2, boolean z) {
        this.peerId = str;
        this.parseInfo = z;
        this.serviceName = str2;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
        String currentPeerId = this.peerId;
        Intrinsics.checkNotNullParameter(currentPeerId, "peerId");
        ConcurrentHashMap peers = MeshManager.peers;
        Locale locale = Locale.ROOT;
        // MeshManager keys peers by the upper-cased id, and Locale.ROOT keeps that mapping the
        // same under every device locale, so an id in any case finds one entry.
        String key = currentPeerId.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(key, "toUpperCase(...)");
        PeerRoute peerInfo = (PeerRoute) peers.get(key);
        // An unknown peer is not created at this point; a route is only created further down, and
        // only when parseInfo is true and an IPv6 address is present.
        if (peerInfo != null) {
            peerInfo.lastSeen = System.currentTimeMillis();
        }
        if (!this.parseInfo) {
            return;
        }
        TransportInfo transportInfo = networkCapabilities.getTransportInfo();
        // Transport info of any other type, or none at all, ends the method after the lastSeen
        // refresh.
        WifiAwareNetworkInfo wifiAwareNetworkInfo = transportInfo instanceof WifiAwareNetworkInfo ? (WifiAwareNetworkInfo) transportInfo : null;
        if (wifiAwareNetworkInfo == null) {
            return;
        }
        Inet6Address peerIpv6Addr = wifiAwareNetworkInfo.getPeerIpv6Addr();
        if (peerIpv6Addr == null) {
            return;
        }
        int port = wifiAwareNetworkInfo.getPort();
        // A port of zero or less is treated as missing and 47634 is used, e.g. port 0 gives 47634
        // while port 5000 stays 5000.
        Integer num = port > 0 ? port : null;
        int intValue = num != null ? num.intValue() : 47634;
        StringsKt.take(this.peerId, 8);
        String connectPeerId = this.peerId;
        String name = this.serviceName;
        // Kind 0 makes the task connect through this Network's own socket factory to the peer's
        // address and port, rather than through the default network.
        ProbeTask connector = new ProbeTask(network, peerIpv6Addr, intValue, 0);
        Intrinsics.checkNotNullParameter(connectPeerId, "peerId");
        Intrinsics.checkNotNullParameter(name, "name");
        // While MeshManager is not running, the parsed address is discarded and neither the task
        // nor the route is stored.
        if (MeshManager.running) {
            String connectKey = connectPeerId.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(connectKey, "toUpperCase(...)");
            // This replaces any earlier task for the same key, so the most recent network's
            // address and port are the ones used.
            MeshManager.awareSockets.put(connectKey, connector);
            Object entry = peers.get(connectKey);
            if (entry == null) {
                entry = new PeerRoute(name, "Wi-Fi Aware", 0, System.currentTimeMillis(), "aware");
                // putIfAbsent covers another thread adding the same key meanwhile: if it got there
                // first, its entry is kept and updated, and the new one is dropped.
                Object existing = peers.putIfAbsent(connectKey, entry);
                if (existing != null) {
                    entry = existing;
                }
            }
            PeerRoute info = (PeerRoute) entry;
            info.name = name;
            info.lastSeen = System.currentTimeMillis();
            // A peer already reachable over the LAN keeps its LAN transport.
            if (!Intrinsics.areEqual(info.via, "lan")) {
                info.address = "Wi-Fi Aware";
                info.via = "aware";
            }
            // This is called only after name, lastSeen and transport are set, so publishPeers and
            // startLookup see the updated route.
            MeshManager.publishPeers();
            MeshManager.startLookup(connectKey);
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        String str = this.peerId;
        StringsKt.take(str, 8);
        // Dropping and unregistering the callback lets a later beacon from this peer request a
        // network again.
        WifiAwareController.peerCallbacks.remove(str);
        // With no context the unregister step is skipped, and the peer is still removed below.
        Object systemService = WifiAwareController.context != null ? WifiAwareController.context.getSystemService("connectivity") : null;
        if (systemService instanceof ConnectivityManager) {
            ((ConnectivityManager) systemService).unregisterNetworkCallback(this);
        }
        MeshManager.removeAwarePeer(str);
    }

    @Override
    public final void onUnavailable() {
        // Only the peerCallbacks entry is dropped here, so a later beacon may request again;
        // unlike onLost, no peer is removed from MeshManager.
        WifiAwareController.peerCallbacks.remove(this.peerId);
    }
}
