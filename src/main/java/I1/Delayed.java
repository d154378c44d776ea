package I1;

import android.net.wifi.aware.WifiAwareNetworkSpecifier;

import app.mesh.WifiAwareController;

/** Requests a Wi-Fi Aware network to a discovered peer; posted with a delay on the Aware handler. */
public final class Delayed implements Runnable {
    public final String peerId;
    public final String name;
    public final WifiAwareNetworkSpecifier specifier;
    public final int kind;

    public Delayed(String peerId, String name, WifiAwareNetworkSpecifier specifier, int kind) {
        this.peerId = peerId;
        this.name = name;
        this.specifier = specifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The initiator reads the peer's address and port from the network it gets.
        WifiAwareController.requestNetwork(peerId, name, specifier, true);
    }
}
