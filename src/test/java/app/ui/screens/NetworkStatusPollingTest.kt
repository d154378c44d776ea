package app.ui.screens

import android.content.Context
import android.location.LocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkStatusPollingTest {
    @Test
    fun firstTickReportsNoVpnAndLocationOff() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val vpn = U.p_2.L(true)
        val location = U.p_2.L(true)
        val effect = NetworkStatusPollingContinuation(U.Z_2(System.currentTimeMillis()), context, vpn, location, null)
        @Suppress("UNCHECKED_CAST")
        val job = launch { (effect as suspend CoroutineScope.() -> Unit)(this) }
        delay(200)
        job.cancel()
        assertEquals(false, vpn.value)
        assertEquals(false, location.value)
    }
}
