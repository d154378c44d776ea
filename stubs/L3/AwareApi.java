package L3;

import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.WifiAwareNetworkSpecifier;

// Stand-in for R8's outlined calls to WifiAwareNetworkSpecifier.Builder (API 29+). The build's own
// passphrase is not in the code; a port and protocol need a secured link, so a fixed one stands in.
public final class AwareApi {
    public static void prepare() {
    }

    public static WifiAwareNetworkSpecifier.Builder newSpecifierBuilder(DiscoverySession session, PeerHandle peer) {
        return new WifiAwareNetworkSpecifier.Builder(session, peer);
    }

    public static WifiAwareNetworkSpecifier.Builder configureBuilder(WifiAwareNetworkSpecifier.Builder builder) {
        return builder.setPskPassphrase("pliusc3-mesh-link-v1");
    }

    // TCP (protocol 6), for the port the responder listens on.
    public static WifiAwareNetworkSpecifier.Builder adjustBuilder(WifiAwareNetworkSpecifier.Builder builder) {
        return builder.setTransportProtocol(6);
    }
}
