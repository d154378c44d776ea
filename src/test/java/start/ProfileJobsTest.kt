package start

import android.app.Activity
import app.actions.AppComponents
import app.actions.PeerEntry
import app.actions.SharedFlowHolder
import app.signaling.KeyManager
import app.signaling.SignalingSource
import com.example.securep2pmessenger.network.AuthApiImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** A peer's profile page ("friendProfile/{peerId}"): the backend's profile of a contact, Message, Add contact for a peer who is not one. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @get:Rule val ends = Start.Ends()

    @get:Rule val backend = Backend()

    /** The page of [peerId], opened the way a notification opens a route. */
    private fun page(activity: Activity, peerId: String): String {
        SharedFlowHolder.stateFlow.value = "friendProfile/$peerId"
        Start.settle(2000)
        return Start.screen(activity)
    }

    @Test
    fun aContactsPageShowsTheNameTheBackendHoldsAndMessagesThem() {
        val activity = Start.unlocked(Start.launch())
        // Saved under its id while the backend doesn't know the peer yet; the page then fetches the name registered since.
        runBlocking { AppComponents.contactRepository.syncContact("N0A", "") }
        Start.settle(2000)
        runBlocking { AuthApiImpl().register("N0A", "noa-device", "Noa") }
        val shown = page(activity, "N0A")
        assertTrue(shown, shown.contains("Noa") && !shown.contains("Add contact") && !shown.contains("Unknown to the server"))
        Start.command(activity, "tap Message")
        Start.settle(1000)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Send]"))
        runBlocking { AppComponents.contactRepository.removeContact("N0A") }
    }

    @Test
    fun aPeerWhoIsNoContactIsAddedFromItsPageAndAnUnknownOneIsShownAsSuch() {
        val activity = Start.unlocked(Start.launch())
        assertTrue(page(activity, "Z0Z").contains("Unknown to the server"))
        val token = runBlocking { AuthApiImpl().register("P3T", "pet-device", "Pet").token }
        val pet = KeyManager(SignalingSource(PeerEntry(0) as () -> String) { token })
        val shown = page(activity, "P3T")
        assertTrue(shown, shown.contains("Add contact") && !shown.contains("Unknown to the server"))
        Start.command(activity, "tap Add contact")
        Start.settle(2000)
        val request = runBlocking { withTimeout(15_000) { pet.incoming().first { it.type == "contact_invite" } } }
        assertEquals("Ona", request.payload["displayName"])
        assertFalse(Start.screen(activity), Start.screen(activity).contains("Add contact"))
        runBlocking { AppComponents.contactRepository.removeContact("P3T") }
    }
}
