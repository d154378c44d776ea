package start

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import app.actions.AppComponents
import app.actions.PeerEntry
import app.actions.SharedFlowHolder
import app.identity.IdentityStore
import app.signaling.KeyManager
import app.signaling.SignalMessage
import app.signaling.SignalingSource
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.GroupEntity
import com.example.securep2pmessenger.network.AuthApiImpl
import com.example.securep2pmessenger.network.StoreAndForwardApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The messages tab's jobs: the chat list, a new group (renamed, left), copying, forwarding and exporting messages, saving a file a peer offers. */
@RunWith(RobolectricTestRunner::class)
class ChatsJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun unlocked(): Activity = Start.unlocked(Start.launch())

    private fun tap(activity: Activity, text: String) {
        Start.command(activity, "tap $text")
        Start.settle(500)
    }

    private fun open(activity: Activity, route: String): String {
        SharedFlowHolder.stateFlow.value = route
        Start.settle(1000)
        return Start.screen(activity)
    }

    /** A user registered on the backend, made an active contact, and its signalling client. */
    private fun contact(id: String, name: String): KeyManager = runBlocking {
        val token = AuthApiImpl().register(id, "$id-device", name).token
        AppComponents.contactRepository.syncContact(id, name)
        KeyManager(SignalingSource(PeerEntry(0) as () -> String) { token })
    }

    @Test
    fun chatsWithSentAndReceivedMessagesShowInTheChatList() {
        val activity = unlocked()
        val bob = runBlocking { AuthApiImpl().register("L1B", "l1b-device", "Lib").token }
        open(activity, "chatDetail/L1S/_")
        Start.command(activity, "type Message = hi Lis")
        tap(activity, "Send")
        Start.settle(1000)
        val me = IdentityStore(activity).currentIdentity().id
        val lib = KeyManager(SignalingSource(PeerEntry(0) as () -> String) { bob })
        runBlocking { lib.send(SignalMessage("msg", "L1B", me, mapOf("ciphertext" to "hi from Lib", "client_msg_id" to "lib-1"))) }
        Start.settle(3000)
        val chats = open(activity, "chats")
        assertTrue(chats, chats.contains("[L1S]") && chats.contains("[L1B]"))
        assertFalse(chats, chats.contains("No chats yet"))
        // The top bar's New group makes a group of the peers of the 1:1 chats, listed with the chats.
        tap(activity, "New group")
        tap(activity, "Create")
        Start.settle(1000)
        val withGroup = Start.screen(activity)
        assertTrue(withGroup, Regex("""\[[^\]\n]*L1[BS], [^\]\n]*L1[BS][^\]\n]*]""").containsMatchIn(withGroup))
        tap(activity, "L1B")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("hi from Lib"))
        // The chat with oneself shows its avatar (ActiveChatState.render).
        assertTrue(open(activity, "chatDetail/$me/_").contains("Avatar"))
        tap(activity, "Profile")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Copy ID"))
    }

    @Test
    fun aGroupMadeFromAChatIsRenamedAndLeft() {
        val activity = unlocked()
        val gus = contact("GU5", "Gus")
        contact("G1A", "Gia")
        open(activity, "chatDetail/G1A/_")
        tap(activity, "New group")
        tap(activity, "Gus")
        tap(activity, "Create group")
        Start.until(activity, "[Leave]")
        val page = Start.screen(activity)
        assertTrue(page, page.contains("Gus, Gia, You") && page.contains("[Leave]"))
        val announced = runBlocking { withTimeout(15_000) { gus.incoming().first { it.type == "group_membership" } } }
        val groupId = announced.payload["groupId"] as String
        assertTrue((announced.payload["members"] as String).split(',').contains(IdentityStore(activity).currentIdentity().id))

        Start.command(activity, "type Group name = Crew")
        tap(activity, "Rename")
        Start.settle(1000)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Crew"))
        val chats = open(activity, "chats")
        assertTrue(chats, chats.contains("[Crew]"))

        tap(activity, "Crew")
        tap(activity, "Leave")
        Start.settle(1000)
        val left = runBlocking { withTimeout(15_000) { gus.incoming().first { it.type == "command" } } }
        assertEquals("group_leave", left.payload["label"])
        assertNull(runBlocking { AppDatabase.Companion.get(activity).groupDao().getById(groupId) })
        assertFalse(Start.screen(activity), Start.screen(activity).contains("[Crew]"))
    }

    @Test
    fun aMessageIsCopiedForwardedExportedAndItsLinkOpened() {
        val activity = unlocked()
        contact("FA1", "Fay")
        contact("DE3", "Dee")
        val me = IdentityStore(activity).currentIdentity().id
        runBlocking { AppDatabase.Companion.get(activity).groupDao().upsert(GroupEntity("g-crew", "Divers", "DE3,$me")) }
        open(activity, "chatDetail/C0P/_")
        Start.command(activity, "type Message = see https://example.org")
        tap(activity, "Send")
        Start.settle(1000)

        tap(activity, "Copy")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("You - ") && clip.endsWith("\nsee https://example.org"))
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Copied"))

        tap(activity, "https://example.org")
        assertEquals(Uri.parse("https://example.org"), shadowOf(activity).nextStartedActivity.data)
        tap(activity, "Export transcript")
        Start.settle(1000)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        assertTrue(File(activity.cacheDir, "transcript.txt").readText().endsWith("] me: see https://example.org"))

        tap(activity, "Forward")
        tap(activity, "Fay")
        tap(activity, "Divers")
        tap(activity, "Send")
        Start.settle(2000)
        // Each lands on the relay for its peer.
        for ((id, name) in listOf("FA1" to "Fay", "DE3" to "Dee")) {
            val token = runBlocking { AuthApiImpl().register(id, "$id-device", name).token }
            assertEquals("see https://example.org", runBlocking { StoreAndForwardApi({ token }).syncSince(0L).messages.last().ciphertext })
        }
        assertFalse(Start.screen(activity), Start.screen(activity).contains("Forward to"))
    }

    @Test
    fun aFileThePeerOffersIsSavedWhereTheUserChooses() {
        val activity = unlocked()
        val ola = contact("O1A", "Ola")
        val me = IdentityStore(activity).currentIdentity().id
        val data = Base64.encodeToString("hello".toByteArray(), Base64.NO_WRAP)
        runBlocking { ola.send(SignalMessage("file_offer", "O1A", me, mapOf("id" to "offer-1", "name" to "notes.txt", "caption" to "for the trip", "data" to data))) }
        Start.settle(3000)
        val chat = open(activity, "chatDetail/O1A/_")
        assertTrue(chat, chat.contains("notes.txt (5 B): for the trip"))

        tap(activity, "Save")
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "saved.txt")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
        Start.settle(2000)
        assertEquals("hello", target.readText())
        assertFalse(Start.screen(activity), Start.screen(activity).contains("notes.txt (5 B)"))
    }
}
