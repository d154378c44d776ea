package app.groupcall

import app.identity.IdentityStore
import app.signaling.SignalMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Backend

/** Group calls between two identities through the stand-in relay and the WebRTC stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupCallManagerTest {
    @get:Rule val backend = Backend()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSignedInviteRingsThenAcceptingConnectsBothAndLeavingDropsThePeer() = runBlocking {
        val me = IdentityStore(context).currentIdentity().id
        val annSignals = Backend.signals()
        val bobSignals = Backend.bobSignals()
        val ann = GroupCallManager(context, annSignals, me)
        val bob = GroupCallManager(context, bobSignals, "B0B")
        val listeners = listOf(launch(Dispatchers.IO) { annSignals.incoming().collect { ann.onSignal(it) } },
            launch(Dispatchers.IO) { bobSignals.incoming().collect { bob.onSignal(it) } })

        // An invite whose signature doesn't cover it never rings.
        annSignals.send(SignalMessage("GCALL_INVITE", me, "B0B", mapOf("callId" to "forged", "groupId" to "g1", "members" to "$me,B0B", "authKey" to "AAAA", "sig" to "AAAA")))
        ann.startCall("g1", "Team", listOf(me, "B0B"), emptyMap())
        val ringing = withTimeout(15_000) { bob.callStateFlow.first { it.phase == CallPhase.RINGING } }
        assertEquals(ann.callStateFlow.value.callId, ringing.callId)
        assertEquals(listOf(me), bob.members)

        bob.accept()
        withTimeout(15_000) {
            ann.callStateFlow.first { it.phase == CallPhase.CONNECTED && it.members.map { m -> m.userId } == listOf("B0B") }
            bob.callStateFlow.first { it.phase == CallPhase.CONNECTED && it.members.map { m -> m.userId } == listOf(me) }
        }
        bob.endCall()
        withTimeout(15_000) { ann.callStateFlow.first { it.members.isEmpty() } }
        assertEquals(CallPhase.CONNECTED, ann.callStateFlow.value.phase)
        listeners.forEach { it.cancel() }
    }
}
