package start

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen (Lock Now, the auto-lock choice, the mesh switch) and the mesh screen with its RTK sharing. */
@RunWith(RobolectricTestRunner::class)
class MeshAndSettingsTest {

    @get:Rule val ends = Start.Ends()

    private fun unlock(activity: android.app.Activity): android.app.Activity {
        Start.unlocked(activity)
        run(activity, "tap Settings")
        return activity
    }

    // Each command as the start takes it: the screen settles before the next.
    private fun run(activity: android.app.Activity, vararg lines: String) = lines.forEach { Start.command(activity, it); Start.settle(300) }

    private fun assertShows(activity: android.app.Activity, vararg texts: String) {
        val screen = Start.screen(activity)
        for (text in texts) assertTrue(screen, screen.contains(text))
    }

    @Test
    fun lockNowAndLeavingTheAppReturnToTheLockScreenAndTheChoiceIsKept() {
        val activity = unlock(Start.launch())
        run(activity, "tap Lock on Background")
        assertTrue(Start.screen(activity), Regex("Lock on Background\\s+.*minimized\\s+\\(x\\)").containsMatchIn(Start.screen(activity)))
        run(activity, "tap Lock Now")
        Start.settle(500)
        assertShows(activity, "Unlock PliusC3")
        run(unlock(activity), "leave")
        assertShows(activity, "Unlock PliusC3")
        run(activity, "return")
        assertShows(activity, "Unlock PliusC3")
    }

    @Test
    fun turningTheMeshOnShowsThisDeviceAndOffShowsMeshOff() {
        val activity = unlock(Start.launch())
        run(activity, "tap Mesh mode")
        run(activity, "tap Mesh network")
        Start.settle(1000)
        assertShows(activity, "Mesh active", "This device: ", "ID: ")
        run(activity, "tap Back")
        run(activity, "tap Mesh mode")
        run(activity, "tap Mesh network")
        assertShows(activity, "Mesh off")
        // The mesh page's card and Settings' switch show one setting: the card's switch shows there, and one tap undoes it.
        run(activity, "tap Mesh mode", "tap Back")
        assertTrue(Start.screen(activity), Regex("Mesh mode\\s+.*encrypted\\.\\s+\\(x\\)").containsMatchIn(Start.screen(activity)))
        run(activity, "tap Mesh mode", "tap Mesh network")
        assertShows(activity, "Mesh off")
    }

    @Test
    fun sharingCorrectionsFromAnNtripSourceRelaysItsBytes() {
        val activity = unlock(Start.launch())
        run(activity, "tap Mesh network")
        run(activity, "tap Set up")
        run(activity, "type Address = 10.0.0.9") // the mesh's connect-by-address field comes first
        run(activity, "type Address = 127.0.0.1")
        run(activity, "type Port = " + Start.caster.port())
        run(activity, "type Mount point = RTCM")
        run(activity, "type User = user")
        run(activity, "type Password = password")
        run(activity, "tap Start sharing")
        // The caster replays its 512 bytes about once a second, so a busy machine may show a second with none or two.
        for (i in 0 until 20) if (!Start.screen(activity).contains("Sending: 512 B/s")) Start.settle(500)
        assertShows(activity, "mount point PLIUSC3", "Sending: 512 B/s", "[Stop]")
        run(activity, "tap Stop")
    }
}
