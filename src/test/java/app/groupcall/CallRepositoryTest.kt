package app.groupcall

import app.identity.IdentityStore
import app.signaling.SignalMessage
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.CallHistoryEntity
import crypto.AppKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Backend

/** 1:1 calls between two identities through the stand-in relay and the WebRTC stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallRepositoryTest {
    @get:Rule val backend = Backend()
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        AppDatabase.Companion.closeInstance()
        AppKeyStore.sessionKey = null
    }

    private val me get() = IdentityStore(context).currentIdentity().id
    private val annSignals by lazy { Backend.signals() }

    /** This device's user (Ann) and a second user (Bob) registered on the relay. */
    private suspend fun callers() = CallRepository(context, annSignals, me) to CallRepository(context, Backend.bobSignals(), "B0B")

    @Test
    fun aCallRingsOnlyWhenSignedByItsCallerThenConnectsAndHangsUpOnBothSides() = runBlocking {
        val (ann, bob) = callers()
        val listeners = listOf(launch(Dispatchers.IO) { ann.start() }, launch(Dispatchers.IO) { bob.start() })

        // An offer whose signature doesn't cover it never rings.
        annSignals.send(SignalMessage("CALL_OFFER", me, "B0B", mapOf("callId" to "forged", "sdp" to "v=0\r\n", "authKey" to "AAAA", "sig" to "AAAA")))
        ann.upsert("B0B", "Bob", false, false)
        val ringing = withTimeout(15_000) { bob.getCallState().first { it.phase == CallPhase.RINGING } }
        assertEquals(me, ringing.peerId)
        assertEquals(CallPhase.CONNECTING, ann.getCallState().value.phase)

        bob.accept()
        withTimeout(15_000) {
            ann.getCallState().first { it.phase == CallPhase.CONNECTED }
            bob.getCallState().first { it.phase == CallPhase.CONNECTED }
        }
        bob.hangUp()
        assertEquals(CallPhase.IDLE, bob.getCallState().value.phase)
        withTimeout(15_000) { ann.getCallState().first { it.phase == CallPhase.IDLE } }
        listeners.forEach { it.cancel() }
    }

    @Test
    fun callsAreRecordedAndADeclinedIncomingCallAsDeclined() = runBlocking {
        AppKeyStore.sessionKey = ByteArray(32) { 7 }
        val dao = AppDatabase.Companion.get(context).callHistoryDao()
        val (ann, bob) = callers()
        val listeners = listOf(launch(Dispatchers.IO) { ann.start() }, launch(Dispatchers.IO) { bob.start() })

        // Both users keep their history in this one database, one row each per call.
        ann.upsert("B0B", "Bob", false, false)
        withTimeout(15_000) { bob.getCallState().first { it.phase == CallPhase.RINGING } }
        bob.decline()
        withTimeout(15_000) { ann.getCallState().first { it.phase == CallPhase.IDLE } }

        ann.upsert("B0B", "Bob", false, false)
        withTimeout(15_000) { bob.getCallState().first { it.phase == CallPhase.RINGING } }
        bob.accept()
        withTimeout(15_000) { ann.getCallState().first { it.phase == CallPhase.CONNECTED } }
        Thread.sleep(1_100)
        ann.hangUp()
        val calls = withTimeout(15_000) { (dao.observeCalls() as Flow<List<CallHistoryEntity>>).first { it.size == 4 } }
        val rows = calls.map { "${it.direction} ${it.status} ${it.seen}" }.sorted()
        assertEquals(listOf("incoming answered true", "incoming declined false", "outgoing answered true", "outgoing declined true"), rows)
        assertTrue(calls.filter { it.status == "answered" }.all { it.durationSeconds >= 1 })
        listeners.forEach { it.cancel() }
    }
}
