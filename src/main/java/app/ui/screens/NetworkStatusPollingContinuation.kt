/*
 * Polls the platform about once a second. On checks where the elapsed whole seconds are a multiple
 * of three, it records two things in their state holders: whether any network carries VPN
 * transport, and whether location is enabled. NetworkStatusPollingContinuation wraps the loop as a
 * two-argument coroutine block and starts it on the continuation it is given.
 */
package app.ui.screens

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun pollNetworkStatus(
    monitor: Ticker,
    context: Context,
    vpnActive: BooleanState,
    locationEnabled: BooleanState
) {
    while (true) {
        val currentTimeMillis = System.currentTimeMillis()
        monitor.update(currentTimeMillis)
        // For example, an elapsed value of 6000 gives 6 % 3 == 0, so the check runs; 7000 gives 1,
        // so it is skipped.
        if (monitor.elapsed() / 1000 % 3 == 0L) {
            var vpnFound = false
            try {
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                val networks = manager.allNetworks
                val size = networks.size
                var index = 0
                while (index < size) {
                    val capabilities = manager.getNetworkCapabilities(networks[index])
                    // Only a network with VPN transport sets vpnFound; none found leaves false.
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpnFound = true
                        break
                    }
                    index++
                }
            } catch (_: Throwable) {
                // Keep the initial status when the platform cannot expose connectivity.
            }
            // The result is written on every check, so a VPN that goes away sets the state back to
            // false.
            vpnActive.setValue(vpnFound)

            val gpsEnabled = try {
                val manager = context.getSystemService("location") as LocationManager
                manager.isLocationEnabled
            } catch (_: Throwable) {
                // When the location service cannot be read, location is reported as enabled.
                true
            }
            locationEnabled.setValue(gpsEnabled)
        }
        // The loop has no exit of its own; it ends when the surrounding coroutine is cancelled,
        // which this delay observes.
        delay(1000L)
    }
}

/** The poller as the LaunchedEffect block that the mesh screen builds (with a trailing null continuation). */
class NetworkStatusPollingContinuation(
    private val monitor: Ticker,
    private val context: Context,
    private val vpnActive: BooleanState,
    private val locationEnabled: BooleanState,
    completion: Any? = null
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { pollNetworkStatus(monitor, context, vpnActive, locationEnabled) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
