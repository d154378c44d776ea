// Host stand-in (Robolectric's Wi-Fi Aware shadow): the device's Wi-Fi Aware, available, with a session for attach
// and a publish and a subscribe session for the mesh service; once the app closes its session, the next attach gets a
// new one. Installed by the start and by tests.
package start;

import android.content.Context;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Binder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWifiAwareManager;

final class WifiAwareHost {
    private WifiAwareHost() {
    }

    static void install() {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.wifi.aware", true);
        WifiAwareManager manager = (WifiAwareManager) context.getSystemService(Context.WIFI_AWARE_SERVICE);
        ShadowWifiAwareManager aware = Shadows.shadowOf(manager);
        aware.setAvailable(true);
        attachable(manager, aware);
    }

    /** The next attach gets a new session, with new publish and subscribe sessions. */
    private static void attachable(WifiAwareManager manager, ShadowWifiAwareManager aware) {
        aware.setSessionDetached(true);
        aware.setWifiAwareSession(new WifiAwareSession(manager, new Binder(), 1) {
            @Override
            public void close() {
                attachable(manager, aware);
                super.close();
            }
        });
        aware.setDiscoverySessionToPublish(ShadowWifiAwareManager.newPublishDiscoverySession(manager, 1, 1));
        aware.setDiscoverySessionToSubscribe(ShadowWifiAwareManager.newSubscribeDiscoverySession(manager, 1, 2));
    }
}
