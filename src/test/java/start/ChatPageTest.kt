package start

import app.actions.SharedFlowHolder
import app.signaling.SignalMessage
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.network.AuthApiImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** A chat page: a typed message sent with Send shows in the list and reaches the peer through the relay; the answer shows too; Delete removes a message. */
@RunWith(RobolectricTestRunner::class)
class ChatPageTest {
    private fun unlocked(): android.app.Activity = Start.unlocked(Start.launch())

    @Test
    fun aSentMessageShowsInTheChatAndReachesThePeer() {
        val activity = unlocked()
        val bob = runBlocking { Backend.bobSignals() }
        SharedFlowHolder.stateFlow.value = "chatDetail/B0B/_"
        Start.settle(500)

        Start.command(activity, "type Message = hello Bob")
        Start.command(activity, "tap Send")
        Start.settle(2000)
        val screen = Start.screen(activity)
        assertTrue(screen, screen.contains("You: hello Bob"))
        assertTrue(screen, screen.contains("[Sent]"))

        val received = runBlocking { withTimeout(15_000) { bob.incoming().first { it.type == "msg" } } }
        assertEquals("hello Bob", received.payload["ciphertext"])

        // The peer's answer comes back over the relay and shows in the same chat.
        val me = received.fromUserId
        runBlocking { bob.send(SignalMessage("msg", "B0B", me, mapOf("ciphertext" to "hi Ona", "client_msg_id" to "answer-1"))) }
        Start.settle(4000)
        val answered = Start.screen(activity)
        assertTrue(answered, answered.contains("B0B: hi Ona"))
    }

    @Test
    fun deletingAMessageRemovesItFromTheChatAndTheDatabase() {
        val activity = unlocked()
        runBlocking { AuthApiImpl().register("D3L", "del-device", "Del") }
        SharedFlowHolder.stateFlow.value = "chatDetail/D3L/_"
        Start.settle(500)
        Start.command(activity, "type Message = to be deleted")
        Start.command(activity, "tap Send")
        Start.settle(2000)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("You: to be deleted"))
        val dao = AppDatabase.Companion.get(activity).messageDao()
        val id = runBlocking { (dao.latestForConversation("D3L") as MessageEntity).id }

        Start.command(activity, "tap Delete")
        Start.settle(1000)
        assertFalse(Start.screen(activity), Start.screen(activity).contains("to be deleted"))
        assertNull(runBlocking { dao.getById(id) })
    }
}
