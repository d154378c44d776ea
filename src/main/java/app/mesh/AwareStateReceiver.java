/*
 * Reacts to Wi-Fi Aware state broadcasts registered by WifiAwareController.start. When Aware
 * becomes available and no session exists, it asks the controller to attach. When Aware goes away,
 * it tears down every peer and session and sets the status to "off".
 */
package app.mesh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.aware.WifiAwareManager;
import kotlin.jvm.internal.Intrinsics;

public final class AwareStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(intent, "i");
        Object systemService = context.getSystemService("wifiaware");
        WifiAwareManager wifiAwareManager = systemService instanceof WifiAwareManager ? (WifiAwareManager) systemService : null;
        if (wifiAwareManager == null) {
            return;
        }
        if (wifiAwareManager.isAvailable()) {
            // attachIfReady also checks running and attaching, so a broadcast that arrives while
            // stopped or mid-attach changes nothing.
            if (WifiAwareController.wifiAwareSession == null) {
                WifiAwareController.attachIfReady();
            }
        } else {
            WifiAwareController.teardown();
            kotlinx.coroutines.flow.MutableStateFlow statusFlow = WifiAwareController.statusFlow;
            statusFlow.getClass();
            statusFlow.setValue("off");
        }
    }
}
