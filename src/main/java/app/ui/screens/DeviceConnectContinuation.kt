package app.ui.screens

import app.mesh.MeshManager
import app.i18n.UiStrings
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun connectDevice(address: String, statusOutput: androidx.compose.runtime.MutableState<in String>) {
    val endpoint = address.trim().toString()
    // Seeds the given host:port and connects to it while the mesh is running.
    val connected = if (MeshManager.running && endpoint.isNotBlank()) {
        val host = endpoint.substringBefore(":")
        val port = endpoint.substringAfter(":", "").toIntOrNull() ?: 47634
        MeshManager.seedAddresses.add("$host:$port")
        MeshManager.connectToPeer(host, port)
    } else {
        // A stopped mesh or a blank address reports failure without connecting.
        null
    }
    statusOutput.setValue(
        if (connected != null) {
            // Only the first 8 characters of the result are shown.
            UiStrings.format("Connected: {0}", connected.take(8))
        } else {
            UiStrings.format("No PliusC3 device answered at {0}", address)
        }
    )
}

/** Connecting a device by its address as the coroutine block that the mesh screen's Connect button launches. */
class DeviceConnectContinuation(
    private val address: String,
    private val statusOutput: BooleanState,
    completion: Any? = null
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { connectDevice(address, statusOutput) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
