/*
 * Handles Wi-Fi Aware discovery events for two roles: 0 for publishing and 1 for subscribing, with
 * every other event passed to the base class. Each start callback stores its session both in this
 * object and in WifiAwareController. A subscriber that discovers a valid beacon adds the peer. If
 * its own id sorts at or below the peer's, it sends its own beacon back and schedules a Delayed
 * task with the peer id, name and specifier 600 ms later. The publisher, on receiving that
 * message, adds the peer and requests the data path at once on MeshManager.port. Both sides skip
 * any id already present in peerCallbacks.
 */
package app.mesh;

import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.SubscribeDiscoverySession;
import android.net.wifi.aware.WifiAwareNetworkSpecifier;
import android.os.Handler;

import I1.Delayed;
import L3.AwareApi;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AwareSessionCallback extends DiscoverySessionCallback {
    /**
     * 0 selects the publish handlers and 1 the subscribe handlers; any other value sends every
     * callback to the base class.
     */
    public final int role;
    /**
     * Set by the matching start callback and null until then. In that window the publisher ignores
     * beacons, and the subscriber adds the peer but sends and schedules nothing.
     */
    public DiscoverySession session;

    public AwareSessionCallback(int role) {
        this.role = role;
    }

    @Override
    public void onMessageReceived(PeerHandle peer, byte[] message) {
        switch (this.role) {
            case 0:
                Intrinsics.checkNotNullParameter(peer, "peer");
                Intrinsics.checkNotNullParameter(message, "message");
                // A payload whose id is not exactly 64 hex digits, or that carries this device's
                // own id, yields null and is ignored.
                kotlin.Pair parseBeacon = WifiAwareController.parseBeacon(message);
                if (parseBeacon != null) {
                    String str = (String) parseBeacon.getFirst();
                    String str2 = (String) parseBeacon.getSecond();
                    PublishDiscoverySession publishDiscoverySession = (PublishDiscoverySession) this.session;
                    if (publishDiscoverySession != null) {
                        MeshManager.addAwarePeer(str, str2);
                        // An entry here means a request was already made for this id and not yet
                        // dropped, so a repeated message does not start a second request.
                        if (!WifiAwareController.peerCallbacks.containsKey(str)) {
                            AwareApi.prepare();
                            // Only this publisher-side builder sets MeshManager.port and goes
                            // through adjustBuilder; the subscriber's specifier in
                            // onServiceDiscovered has neither.
                            WifiAwareNetworkSpecifier build = AwareApi.adjustBuilder(AwareApi.configureBuilder(AwareApi.newSpecifierBuilder(publishDiscoverySession, peer)).setPort(MeshManager.port)).build();
                            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                            // parseInfo is false, so on this side the callback only keeps lastSeen
                            // fresh and stores no socket task.
                            WifiAwareController.requestNetwork(str, str2, build, false);
                        }
                    }
                }
                return;
            default:
                super.onMessageReceived(peer, message);
                return;
        }
    }

    @Override
    public void onPublishStarted(PublishDiscoverySession publishSession) {
        switch (this.role) {
            case 0:
                Intrinsics.checkNotNullParameter(publishSession, "p");
                this.session = publishSession;
                WifiAwareController.publishSession = publishSession;
                return;
            default:
                super.onPublishStarted(publishSession);
                return;
        }
    }

    @Override
    public void onServiceDiscovered(PeerHandle peer, byte[] serviceSpecificInfo, List matchFilter) {
        switch (this.role) {
            case 1:
                Intrinsics.checkNotNullParameter(peer, "peer");
                // Here the beacon arrives in the discovery's service-specific info, not in a
                // message; a null array is handled by parseBeacon returning null.
                kotlin.Pair parseBeacon = WifiAwareController.parseBeacon(serviceSpecificInfo);
                if (parseBeacon != null) {
                    String str3 = (String) parseBeacon.getFirst();
                    String str4 = (String) parseBeacon.getSecond();
                    StringsKt.take(str3, 8);
                    MeshManager.addAwarePeer(str3, str4);
                    // Only the side with the lower (or equal) id initiates the data path.
                    if (WifiAwareController.localPeerHash.compareTo(str3) <= 0 && !WifiAwareController.peerCallbacks.containsKey(str3)) {
                        DiscoverySession subscribeDiscoverySession = (SubscribeDiscoverySession) this.session;
                        if (subscribeDiscoverySession != null) {
                            // The peer's publish session receives this in onMessageReceived and
                            // starts its own request from it. messageCounter gives each message a
                            // new id, incremented after use.
                            subscribeDiscoverySession.sendMessage(peer, WifiAwareController.messageCounter++, WifiAwareController.buildBeaconPayload());
                            AwareApi.prepare();
                            WifiAwareNetworkSpecifier build = AwareApi.configureBuilder(AwareApi.newSpecifierBuilder(subscribeDiscoverySession, peer)).build();
                            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                            Handler handler = WifiAwareController.handler;
                            if (handler != null) {
                                // The task runs 600 ms later on the Aware handler thread. When the
                                // handler is null, for example after stop, nothing is scheduled
                                // and the peer stays without a data path.
                                handler.postDelayed(new Delayed(str3, str4, build, 3), 600L);
                            }
                        }
                    }
                }
                return;
            default:
                super.onServiceDiscovered(peer, serviceSpecificInfo, matchFilter);
                return;
        }
    }

    @Override
    public void onSubscribeStarted(SubscribeDiscoverySession sub) {
        switch (this.role) {
            case 1:
                Intrinsics.checkNotNullParameter(sub, "sub");
                this.session = sub;
                WifiAwareController.subscribeSession = sub;
                return;
            default:
                super.onSubscribeStarted(sub);
                return;
        }
    }
}
