package start

import app.actions.AppComponents
import app.groupcall.CallPhase
import app.groupcall.CallRepository
import app.groupcall.SdpSignatures
import app.identity.IdentityStore
import app.signaling.IncomingMessage
import app.signaling.KeyManager
import app.signaling.SignalMessage
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.GroupEntity
import crypto.CredentialStore
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

/** Calls from the screens: a group page rings its members, Invite turns a 1:1 call into a group call, a missed and a declined call on the calls tab, a group video call accepted. */
@RunWith(RobolectricTestRunner::class)
class CallsJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun act(activity: android.app.Activity, command: String) {
        Start.command(activity, command)
        Start.settle(500)
    }

    private fun invite(peer: KeyManager) = runBlocking { withTimeout(15_000) { peer.incoming().first { it.type == "GCALL_INVITE" } } }

    /** A group call invite's members and call type, once it is checked to be signed by [me] over its group and members. */
    private fun signed(invite: IncomingMessage, me: String): String {
        val text = { key: String -> invite.payload[key] as String }
        assertTrue(SdpSignatures.verifySdp(text("callId"), "ginvite", "${text("groupId")}:${text("members")}", text("authKey"), text("sig"), me))
        return "${text("members")} ${text("callType")}"
    }

    @Test
    fun walkieOnAGroupPageRingsEveryMemberWithASignedPushToTalkInvite() {
        val activity = Start.unlocked(Start.launch())
        val me = IdentityStore(activity).currentIdentity().id
        val bob = runBlocking { Backend.bobSignals() }
        val cal = Backend.peer("C4L", "Cal")
        val groups = AppDatabase.Companion.get(activity).groupDao()
        runBlocking { groups.upsert(GroupEntity("g-crew", "Crew", "$me,B0B,C4L", ownerPliusC3Id = me)) }
        Start.settle(1000)
        act(activity, "tap Crew")
        act(activity, "tap Walkie")
        for (member in listOf(bob, cal)) {
            val invite = invite(member)
            assertEquals("g-crew", invite.payload["groupId"])
            assertEquals("$me,B0B,C4L ptt", signed(invite, me))
        }
        AppComponents.groupCallManager.endCall()
        runBlocking { groups.delete("g-crew") }
    }

    @Test
    fun inviteInAOneToOneCallRingsThePeerAndTheInviteeIntoAGroupCall() {
        val activity = Start.unlocked(Start.launch())
        val me = IdentityStore(activity).currentIdentity().id
        val bobSignals = runBlocking { Backend.bobSignals() }
        val bob = CallRepository(activity, bobSignals, "B0B")
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { bob.start() }
        val bobInvite = scope.async { bobSignals.incoming().first { it.type == "GCALL_INVITE" } }
        val dee = Backend.peer("D33", "Dee")
        runBlocking {
            AppComponents.contactRepository.syncContact("B0B", "Bob")
            AppComponents.contactRepository.syncContact("D33", "Dee")
        }
        Start.settle(500)
        act(activity, "tap Bob")
        act(activity, "tap Call")
        try {
            runBlocking { withTimeout(15_000) { bob.getCallState().first { it.phase == CallPhase.RINGING } } }
            bob.accept()
            Start.until(activity, "Connected")
            assertTrue(Start.screen(activity), Start.screen(activity).contains("Connected"))
            // Away from the contacts list, so that Dee is only the invite sheet's.
            act(activity, "tap calls")
            act(activity, "tap Invite")
            act(activity, "tap Dee")
            assertEquals("$me,B0B,D33 audio", signed(invite(dee), me))
            assertEquals("$me,B0B,D33 audio", signed(runBlocking { withTimeout(15_000) { bobInvite.await() } }, me))
        } finally {
            AppComponents.callManager.hangUp()
            AppComponents.groupCallManager.endCall()
            scope.cancel()
            runBlocking {
                AppComponents.contactRepository.removeContact("B0B")
                AppComponents.contactRepository.removeContact("D33")
            }
        }
    }

    /** A caller [name] with its own identity key, registered on the backend, signing as the app checks its calls. */
    private class Caller(name: String) {
        private val keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        private val publicKey = keys.public.encoded.copyOfRange(12, 44)
        val id = CredentialStore.userId(publicKey)
        val signals = Backend.peer(id, name)

        fun send(type: String, to: String, payload: Map<String, String>) = runBlocking { signals.send(SignalMessage(type, id, to, payload)) }

        /** The authKey and sig of [text] as SdpSignatures signs it. */
        fun signed(sessionId: String, role: String, text: String): Map<String, String> {
            val signer = Signature.getInstance("Ed25519").apply { initSign(keys.private) }
            signer.update("pliusc3-call-sdp-v1".toByteArray() + 0 + SdpSignatures.buildSigningPayload(sessionId, role, text))
            val b64 = Base64.getEncoder()
            return mapOf("authKey" to b64.encodeToString(publicKey), "sig" to b64.encodeToString(signer.sign()))
        }

        /** A signed 1:1 audio call to [to]. */
        fun call(to: String, callId: String) {
            val sdp = "v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n"
            send("CALL_OFFER", to, mapOf("callId" to callId, "fromName" to "Pia", "sdp" to sdp, "video" to "false", "ptt" to "false") + signed(callId, "offer", sdp))
        }
    }

    private val badge = Regex("calls \\d+]")

    @Test
    fun aMissedCallShowsOnTheCallsTabUntilItIsOpened() {
        val activity = Start.unlocked(Start.launch())
        val me = IdentityStore(activity).currentIdentity().id
        val pia = Caller("Pia")
        pia.call(me, "missed-1")
        Start.until(activity, "Incoming call: Pia")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Incoming call: Pia"))
        pia.send("CALL_END", me, mapOf("callId" to "missed-1"))
        Start.settle(4000)
        assertTrue(Start.screen(activity), badge.containsMatchIn(Start.screen(activity)))
        act(activity, "tap calls")
        Start.settle(1000)
        assertFalse(Start.screen(activity), badge.containsMatchIn(Start.screen(activity)))
    }

    @Test
    fun aDeclinedCallIsKeptAsDeclinedAndNotCountedMissed() {
        val activity = Start.unlocked(Start.launch())
        val pia = Caller("Pia")
        pia.call(IdentityStore(activity).currentIdentity().id, "declined-1")
        act(activity, "tap Decline")
        runBlocking { withTimeout(15_000) { pia.signals.incoming().first { it.type == "CALL_DECLINE" } } }
        Start.settle(1000)
        assertFalse(Start.screen(activity), badge.containsMatchIn(Start.screen(activity)))
        act(activity, "tap calls")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Pia · Incoming · Declined"))
    }

    @Test
    fun acceptingAGroupVideoCallOffersVideoToItsMembers() {
        val activity = Start.unlocked(Start.launch())
        val me = IdentityStore(activity).currentIdentity().id
        val gus = Caller("Gus")
        val members = "${gus.id},$me"
        gus.send("GCALL_INVITE", me, mapOf("callId" to "gvideo-1", "groupId" to "g-video", "groupName" to "Video crew", "fromName" to "Gus",
            "members" to members, "callType" to "video") + gus.signed("gvideo-1", "ginvite", "g-video:$members"))
        try {
            act(activity, "tap Accept")
            val offer = runBlocking { withTimeout(15_000) { gus.signals.incoming().first { it.type == "GRTC_OFFER" } } }
            assertTrue(offer.payload["sdp"] as String, (offer.payload["sdp"] as String).contains("m=video"))
        } finally {
            AppComponents.groupCallManager.endCall()
        }
    }
}
