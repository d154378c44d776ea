package app.mesh

import android.content.Context
import android.content.Intent
import android.net.wifi.aware.WifiAwareManager
import android.os.Binder
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiAwareManager

/** Wi-Fi Aware under Robolectric's Aware manager: attach once available, then publish and subscribe the mesh service. */
@RunWith(RobolectricTestRunner::class)
class WifiAwareControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = WifiAwareController.instance.stop()

    private fun awaitStatus(status: String) {
        val deadline = System.currentTimeMillis() + 5000
        while (WifiAwareController.statusFlow.value != status && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(status, WifiAwareController.statusFlow.value)
    }

    @Test
    fun onceAwareBecomesAvailableTheControllerAttachesAndAnnouncesTheMesh() {
        shadowOf(context.packageManager).setSystemFeature("android.hardware.wifi.aware", true)
        val manager = context.getSystemService(Context.WIFI_AWARE_SERVICE) as WifiAwareManager
        val aware: ShadowWifiAwareManager = shadowOf(manager)
        aware.setAvailable(false)
        WifiAwareController.instance.start(context, "ab".repeat(32), "Alice")
        awaitStatus("off")
        aware.setAvailable(true)
        aware.setWifiAwareSession(ShadowWifiAwareManager.newWifiAwareSession(manager, Binder(), 1))
        aware.setDiscoverySessionToPublish(ShadowWifiAwareManager.newPublishDiscoverySession(manager, 1, 1))
        aware.setDiscoverySessionToSubscribe(ShadowWifiAwareManager.newSubscribeDiscoverySession(manager, 1, 2))
        context.sendBroadcast(Intent(WifiAwareManager.ACTION_WIFI_AWARE_STATE_CHANGED))
        awaitStatus("on")
        val deadline = System.currentTimeMillis() + 5000
        while ((WifiAwareController.publishSession == null || WifiAwareController.subscribeSession == null) &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(WifiAwareController.publishSession)
        assertNotNull(WifiAwareController.subscribeSession)
        assertEquals("AB".repeat(32) + "|Alice", String(WifiAwareController.buildBeaconPayload()))
    }
}
