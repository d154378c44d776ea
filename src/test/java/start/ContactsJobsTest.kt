package start

import app.actions.AppComponents
import app.identity.IdentityStore
import app.signaling.KeyManager
import app.signaling.SignalMessage
import app.signaling.SignalingSource
import app.actions.PeerEntry
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.GroupEntity
import com.example.securep2pmessenger.network.AuthApiImpl
import com.example.securep2pmessenger.network.InviteApi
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

/** The contacts page's jobs: a contact added by ID (pending until the peer accepts), a contact's dialog (remove, block, rename, call, message, profile), incoming requests (accept, reject), search, a group invite joined and its page, a member leaving it, creating and redeeming an invite code. */
@RunWith(RobolectricTestRunner::class)
class ContactsJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun unlocked(): android.app.Activity = Start.unlocked(Start.launch())

    private fun withContact(activity: android.app.Activity, id: String, name: String) {
        runBlocking { AppComponents.contactRepository.syncContact(id, name) }
        Start.settle(500)
        act(activity, "tap $name")
    }

    private fun act(activity: android.app.Activity, command: String) {
        Start.command(activity, command)
        Start.settle(500)
    }

    private fun incomingRequest(activity: android.app.Activity, id: String, name: String): KeyManager {
        val sender = Backend.peer(id, name)
        val me = IdentityStore(activity).currentIdentity().id
        runBlocking { sender.send(SignalMessage("contact_invite", id, me, mapOf("pliusc3Id" to id, "displayName" to name))) }
        Start.until(activity, "CONTACT REQUESTS")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("CONTACT REQUESTS"))
        return sender
    }

    @Test
    fun aContactAddedByIdNeedsTheIdAndStaysPendingUntilThePeerAcceptsThenItsChatIsListedByName() {
        val activity = unlocked()
        assertTrue(runCatching { renderer.ScreenDriver.tap(activity, "Add contact") }.isFailure)
        val pia = Backend.peer("P1A", "Pia")
        act(activity, "type Contact ID = P1A")
        act(activity, "tap Add contact")
        act(activity, "tap Add")
        runBlocking { withTimeout(15_000) { pia.incoming().first { it.type == "contact_invite" } } }
        act(activity, "back")
        Start.settle(2000)
        // The name the peer registered replaced the placeholder, and the request still waits.
        act(activity, "tap Pia")
        assertFalse(Start.screen(activity), Start.screen(activity).contains("[Message]"))
        act(activity, "tap Close")
        val me = IdentityStore(activity).currentIdentity().id
        runBlocking { pia.send(SignalMessage("contact_accept", "P1A", me, mapOf("pliusc3Id" to "P1A", "displayName" to "Pia"))) }
        Start.settle(4000)
        act(activity, "tap Pia")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Message]"))
        act(activity, "tap Close")
        act(activity, "tap messages")
        val chats = Start.screen(activity)
        assertTrue(chats, chats.contains("[Pia]") && !chats.contains("[P1A]"))
        runBlocking { AppComponents.contactRepository.removeContact("P1A") }
    }

    @Test
    fun aContactRemovedFromItsDialogLeavesTheList() {
        val activity = unlocked()
        withContact(activity, "D4N", "Dana")
        act(activity, "tap Remove")
        Start.settle(1000)
        assertFalse(Start.screen(activity), Start.screen(activity).contains("Dana"))
    }

    @Test
    fun aContactBlockedFromItsDialogLeavesTheListAndThePeerIsTold() {
        val activity = unlocked()
        val hal = Backend.peer("H4L", "Hal")
        withContact(activity, "H4L", "Hal")
        act(activity, "tap Block")
        val told = runBlocking { withTimeout(15_000) { hal.incoming().first { it.type == "contact_reject" } } }
        assertEquals(IdentityStore(activity).currentIdentity().id, told.payload["pliusc3Id"])
        assertFalse(Start.screen(activity), Start.screen(activity).contains("Hal"))
    }

    @Test
    fun aContactRenamedFromItsDialogShowsTheNewName() {
        val activity = unlocked()
        withContact(activity, "E1L", "Eli")
        act(activity, "tap Rename")
        act(activity, "type Name = Elias")
        act(activity, "tap Save")
        Start.settle(1000)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Elias"))
        runBlocking { AppComponents.contactRepository.removeContact("E1L") }
    }

    @Test
    fun aContactCalledFromItsDialogGetsTheOffer() {
        val activity = unlocked()
        val bob = runBlocking { Backend.bobSignals() }
        withContact(activity, "B0B", "Bob")
        act(activity, "tap Call")
        val offer = runBlocking { withTimeout(15_000) { bob.incoming().first { it.type == "CALL_OFFER" } } }
        assertEquals("Ona", offer.payload["fromName"])
        assertTrue(offer.payload["sdp"] as String, (offer.payload["sdp"] as String).contains("m=audio"))
        act(activity, "tap Hang up")
        runBlocking { AppComponents.contactRepository.removeContact("B0B") }
    }

    @Test
    fun messageFromAContactsDialogOpensItsChat() {
        val activity = unlocked()
        withContact(activity, "J0N", "Jon")
        act(activity, "tap Message")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Send]"))
        runBlocking { AppComponents.contactRepository.removeContact("J0N") }
    }

    @Test
    fun aContactFoundBySearchOpensItsChatAndTheSearchCloses() {
        val activity = unlocked()
        runBlocking { AppComponents.contactRepository.syncContact("S4M", "Samantha") }
        act(activity, "tap Search")
        act(activity, "type Search = sam")
        act(activity, "tap Open chat")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Send]"))
        act(activity, "tap Back")
        assertFalse(Start.screen(activity), Start.screen(activity).contains("{Search"))
        runBlocking { AppComponents.contactRepository.removeContact("S4M") }
    }

    @Test
    fun profileFromAContactsDialogOpensItsPage() {
        val activity = unlocked()
        withContact(activity, "K1M", "Kim")
        act(activity, "tap Profile")
        val page = Start.screen(activity)
        assertTrue(page, page.contains("K1M") && page.contains("Message]") && !page.contains("Invite code"))
        runBlocking { AppComponents.contactRepository.removeContact("K1M") }
    }

    @Test
    fun aGroupInviteFromAPeerIsJoinedAndOpensItsPageAndAMemberWhoLeavesGoes() {
        val activity = unlocked()
        val me = IdentityStore(activity).currentIdentity().id
        val hal = Backend.peer("H1K", "Hal")
        runBlocking { hal.send(SignalMessage("group_membership", "H1K", me, mapOf("groupId" to "g-hikers", "name" to "Hikers", "members" to "H1K,$me", "removed" to ""))) }
        Start.until(activity, "GROUP INVITES")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("GROUP INVITES"))
        act(activity, "tap Accept")
        assertFalse(Start.screen(activity), Start.screen(activity).contains("GROUP INVITES"))
        act(activity, "tap Hikers")
        val page = Start.screen(activity)
        assertTrue(page, page.contains("[Back]") && !page.contains("Invite code"))
        runBlocking { hal.send(SignalMessage("command", "H1K", me, mapOf("text" to "g-hikers", "label" to "group_leave"))) }
        Start.settle(4000)
        val group = runBlocking { AppDatabase.Companion.get(activity).groupDao().getById("g-hikers") } as GroupEntity
        assertEquals(me, group.membersCsv)
        runBlocking { AppDatabase.Companion.get(activity).groupDao().delete("g-hikers") }
    }

    @Test
    fun anAcceptedRequestBecomesAContactAndThePeerIsTold() {
        val activity = unlocked()
        val fay = incomingRequest(activity, "F4Y", "Fay")
        act(activity, "tap Accept")
        val told = runBlocking { withTimeout(15_000) { fay.incoming().first { it.type == "contact_accept" } } }
        assertEquals("Ona", told.payload["displayName"])
        Start.settle(1000)
        val screen = Start.screen(activity)
        assertFalse(screen, screen.contains("CONTACT REQUESTS"))
        assertTrue(screen, screen.contains("Fay"))
        runBlocking { AppComponents.contactRepository.removeContact("F4Y") }
    }

    @Test
    fun aRejectedRequestLeavesTheList() {
        val activity = unlocked()
        incomingRequest(activity, "G1L", "Gil")
        act(activity, "tap Reject")
        Start.settle(1000)
        val screen = Start.screen(activity)
        assertFalse(screen, screen.contains("CONTACT REQUESTS") || screen.contains("Gil"))
    }

    @Test
    fun aRedeemedInviteCodeSendsItsOwnerAContactRequest() {
        val activity = unlocked()
        val iva = runBlocking { AuthApiImpl().register("1VA", "iva-device", "Iva").token }
        val peer = KeyManager(SignalingSource(PeerEntry(0) as () -> String) { iva })
        val code = runBlocking { InviteApi({ iva }).create("Iva").code }
        act(activity, "type Paste a one-time code = $code")
        act(activity, "tap Add by invite code")
        val request = runBlocking { withTimeout(15_000) { peer.incoming().first { it.type == "contact_invite" } } }
        assertEquals("Ona", request.payload["displayName"])
        Start.settle(1000)
        val screen = Start.screen(activity)
        assertTrue(screen, screen.contains("contact request sent to Iva") && screen.contains("[Iva"))
        runBlocking { AppComponents.contactRepository.removeContact("1VA") }
    }

    @Test
    fun aCreatedInviteCodeNamesThisUserToWhoeverRedeemsIt() {
        val activity = unlocked()
        act(activity, "tap Create invite link")
        Start.settle(1000)
        val screen = Start.screen(activity)
        val code = Regex("AcmeChat-\\w{5}-\\w{5}").find(screen)?.value
        assertTrue(screen, code != null)
        val max = runBlocking { AuthApiImpl().register("M4X", "max-device", "Max").token }
        val redeemed = runBlocking { InviteApi({ max }).redeem(code!!) }
        assertEquals(IdentityStore(activity).currentIdentity().id, redeemed.pliusc3Id)
    }

    @Test
    fun aRevokedInviteCodeCanNoLongerBeRedeemed() {
        val activity = unlocked()
        act(activity, "tap Create invite link")
        Start.settle(1000)
        val code = Regex("AcmeChat-\\w{5}-\\w{5}").find(Start.screen(activity))!!.value
        act(activity, "tap Revoke")
        Start.settle(1000)
        assertFalse(Start.screen(activity), Start.screen(activity).contains(code))
        val nia = runBlocking { AuthApiImpl().register("N1A", "nia-device", "Nia").token }
        assertTrue(runCatching { runBlocking { InviteApi({ nia }).redeem(code) } }.isFailure)
    }
}
