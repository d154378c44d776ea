/*
 * Receives the outcome of a Wi-Fi Aware attach request and records it in WifiAwareController's
 * shared state. Both outcomes clear the attaching flag, and failure reports "off". On success, the
 * session is either closed at once or stored, with status set to "on", after which the callback
 * publishes and subscribes under the same service name on the controller's handler.
 */
package app.mesh;

import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.SubscribeConfig;
import android.net.wifi.aware.WifiAwareSession;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WifiAwareAttachCallback extends AttachCallback {
    @Override
    public final void onAttachFailed() {
        WifiAwareController wifiAwareController = WifiAwareController.instance;
        WifiAwareController.attaching = false;
        MutableStateFlow statusFlow = WifiAwareController.statusFlow;
        statusFlow.setValue("off");
    }

    @Override
    public final void onAttached(WifiAwareSession s) {
        Intrinsics.checkNotNullParameter(s, "s");
        WifiAwareController wifiAwareController = WifiAwareController.instance;
        WifiAwareController.attaching = false;
        // If the controller stopped while the attach was pending, the new session is closed rather
        // than kept.
        if (!WifiAwareController.running) {
            s.close();
            return;
        }
        WifiAwareController.wifiAwareSession = s;
        MutableStateFlow statusFlow = WifiAwareController.statusFlow;
        statusFlow.setValue("on");
        WifiAwareController wifiAwareController2 = WifiAwareController.instance;
        try {
            PublishConfig publishConfig = new PublishConfig.Builder().setServiceName("pliusc3-mesh").setServiceSpecificInfo(WifiAwareController.buildBeaconPayload()).build();
            s.publish(publishConfig, new AwareSessionCallback(0), WifiAwareController.handler);
            SubscribeConfig subscribeConfig = new SubscribeConfig.Builder().setServiceName("pliusc3-mesh").build();
            s.subscribe(subscribeConfig, new AwareSessionCallback(1), WifiAwareController.handler);
        } catch (SecurityException unused) {
            MutableStateFlow statusFlow2 = WifiAwareController.statusFlow;
            statusFlow2.setValue("permission");
        }
    }
}
