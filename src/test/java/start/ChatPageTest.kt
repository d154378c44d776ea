package start

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.actions.SharedFlowHolder
import app.identity.IdentityStore
import app.mesh.MeshManager
import app.signaling.SignalMessage
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.network.AuthApiImpl
import com.example.securep2pmessenger.network.BackendMessageRequest
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.MeshPeer

/**
 * A chat page: a typed message goes to a linked mesh peer over the mesh, else onto the relay, where the peer's receipts
 * turn Sent into Delivered and Read; a message the relay kept arrives by sync and is acknowledged, and read once its chat
 * opens; a peer typing shows the typing dots; a burn message goes after its time; Delete removes a message.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPageTest {

    @get:Rule val ends = Start.Ends()

    private fun unlocked(): android.app.Activity = Start.unlocked(Start.launch())

    private fun send(activity: android.app.Activity, peerId: String, text: String) {
        SharedFlowHolder.stateFlow.value = "chatDetail/$peerId/_"
        Start.settle(500)
        Start.command(activity, "type Message = $text")
        Start.command(activity, "tap Send")
        Start.settle(2000)
    }

    @Test
    fun aMessageToALinkedMeshPeerGoesOverTheMeshWithTheDisappearingTimeAndLeavesTheOutboxOnItsAck() {
        val activity = unlocked()
        for (line in listOf("tap Settings", "tap Mesh mode", "tap Off", "tap 30 seconds")) { Start.command(activity, line); Start.settle(300) }
        repeat(250) { if (MeshManager.serverSocket == null) Thread.sleep(20) }
        MeshPeer("Mia").use { peer ->
            repeat(250) { if (!MeshManager.isReachable(peer.id)) Thread.sleep(20) }
            send(activity, peer.id, "over the mesh")
            val message = peer.next("msg").getJSONObject("m")
            assertEquals(listOf("over the mesh", 30), listOf(message.getString("ciphertext"), message.getInt("burn_after_seconds")))
            assertEquals(1, MeshManager.outbox[peer.id]!!.size)
            peer.send(JSONObject().put("t", "mack").put("id", message.getString("client_msg_id")))
            repeat(250) { if (MeshManager.outbox[peer.id]!!.isNotEmpty()) Thread.sleep(20) }
            assertTrue(MeshManager.outbox[peer.id]!!.isEmpty())
            assertTrue(Start.screen(activity), Start.screen(activity).contains("You: over the mesh"))
        }
    }

    @Test
    fun aMessageToAnUnlinkedPeerLandsOnTheRelayAndItsReceiptsShow() {
        val activity = unlocked()
        val bob = runBlocking { Backend.bobRelay() }
        send(activity, "B0B", "hello Bob")
        val screen = Start.screen(activity)
        assertTrue(screen, screen.contains("You: hello Bob") && screen.contains("[Sent]"))

        val received = runBlocking { bob.syncSince(0L).messages.last { it.ciphertext == "hello Bob" } }
        runBlocking { bob.sendReceipts(listOf(received.id), "delivered") }
        Start.until(activity, "[Delivered]")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Delivered]"))
        runBlocking { bob.sendReceipts(listOf(received.id), "read") }
        Start.until(activity, "[Read]")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Read]"))
    }

    @Test
    fun aMessageTheRelayKeptArrivesBySyncIsAckedAndIsReadOnceItsChatOpens() {
        val activity = unlocked()
        val bob = runBlocking { Backend.bobRelay() }
        val me = IdentityStore(activity).currentIdentity().id
        val sent = runBlocking { bob.sendMessage(BackendMessageRequest(me, "relay-1", "kept for you", 1000L, me, 3600L, false)) }
        fun receipt() = runBlocking { bob.syncSince(0L).receipts.single { it.messageId == sent.messageId }.status }
        Start.settle(4000)
        assertEquals("delivered", receipt())
        // It keeps the sender's disappearing time.
        assertEquals(3600, runBlocking { AppDatabase.Companion.get(activity).messageDao().getByClientMsgId("relay-1") as MessageEntity }.burnAfterSeconds)
        SharedFlowHolder.stateFlow.value = "chatDetail/B0B/_"
        Start.until(activity, "B0B: kept for you")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("B0B: kept for you"))
        assertEquals("read", receipt())
    }

    @Test
    fun aBurnMessageIsGoneAfterItsTime() {
        val activity = unlocked()
        val bob = runBlocking { Backend.bobSignals() }
        val me = IdentityStore(activity).currentIdentity().id
        SharedFlowHolder.stateFlow.value = "chatDetail/B0B/_"
        runBlocking { bob.send(SignalMessage("msg", "B0B", me, mapOf("ciphertext" to "burn after reading", "client_msg_id" to "burn-1", "burn_after_seconds" to "4"))) }
        Start.until(activity, "B0B: burn after reading")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("B0B: burn after reading"))
        Start.settle(9000)
        assertFalse(Start.screen(activity), Start.screen(activity).contains("burn after reading"))
    }

    @Test
    fun aPeerTypingShowsTheTypingDotsForAFewSeconds() {
        val activity = unlocked()
        val bob = runBlocking { Backend.bobSignals() }
        val me = IdentityStore(activity).currentIdentity().id
        // The dots are empty boxes, which the text of the screen doesn't show.
        fun boxes(view: View): Int = if (view is FrameLayout && view.childCount == 0) 1 else (view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { boxes(g.getChildAt(it)) } } ?: 0
        SharedFlowHolder.stateFlow.value = "chatDetail/B0B/_"
        Start.settle(1000)
        val before = boxes(activity.window.decorView)
        runBlocking { bob.send(SignalMessage("typing", "B0B", me, mapOf("typing" to "true"))) }
        Start.settle(2500)
        assertEquals(before + 3, boxes(activity.window.decorView))
        Start.settle(7000)
        assertEquals(before, boxes(activity.window.decorView))
    }

    @Test
    fun deletingAMessageRemovesItFromTheChatAndTheDatabase() {
        val activity = unlocked()
        runBlocking { AuthApiImpl().register("D3L", "del-device", "Del") }
        SharedFlowHolder.stateFlow.value = "chatDetail/D3L/_"
        Start.settle(500)
        Start.command(activity, "type Message = to be deleted")
        Start.command(activity, "tap Send")
        Start.until(activity, "You: to be deleted")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("You: to be deleted"))
        val dao = AppDatabase.Companion.get(activity).messageDao()
        val id = runBlocking { (dao.latestForConversation("D3L") as MessageEntity).id }

        Start.command(activity, "tap Delete")
        Start.settle(1000)
        assertFalse(Start.screen(activity), Start.screen(activity).contains("to be deleted"))
        assertNull(runBlocking { dao.getById(id) })
    }
}
