package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Connecting a device by its address (connectDevice), as the coroutine block that a Connect control launches. */
class ConnectTask(private val address: String, private val status: MutableState<in String>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = connectDevice(address, status)
}
