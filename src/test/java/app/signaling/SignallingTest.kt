package app.signaling

import app.identity.IdentityStore
import com.example.securep2pmessenger.e2e.signal.SignalEngine
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.ContactStore
import testing.Backend

/** Sign-in, signalling between two identities through the stand-in relay, the mesh identity bundle and the contact store. */
@RunWith(RobolectricTestRunner::class)
class SignallingTest {
    @get:Rule val backend = Backend()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSignedInIdentitySignalsAnotherThroughTheRelay() = runBlocking {
        val identityStore = IdentityStore(context)
        val auth = Backend.auth()
        val token = auth.token()
        assertEquals("the stored token serves while it lasts", token, auth.token())

        val bob = Backend.bobSignals()
        val ann = Backend.signals(auth)
        val me = identityStore.currentIdentity().id
        ann.send(SignalMessage("contact_invite", me, "B0B", mapOf("displayName" to "Ann")))

        val received = withTimeout(5000) { bob.incoming(50).first() }
        assertEquals("contact_invite", received.type)
        assertEquals(me, received.fromUserId)
        assertEquals("Ann", received.payload["displayName"])
    }

    @Test
    fun aMeshBundleVerifiesOnlyForItsOwnIdAndSignature() {
        val engine = SignalEngine(context)
        val me = IdentityStore(context).currentIdentity().id
        val bundle = engine.meshBundleJson()
        assertNotNull(engine.verifiedIdentityKey(me, bundle))
        assertNull(engine.verifiedIdentityKey("0".repeat(64), bundle))
        val forged = org.json.JSONObject(bundle.toString()).put("sig", java.util.Base64.getEncoder().encodeToString(ByteArray(64)))
        assertNull(engine.verifiedIdentityKey(me, forged))
    }

    @Test
    fun contactChangesOutliveTheStore() {
        val now = Instant.ofEpochMilli(1_000)
        ContactStore(context).apply {
            upsert(PliusC3Contact("P1", "Pia", null, null, null, ContactStatus.PENDING_OUTGOING, now, now, now, "Pending approval", 0, false))
            upsert(PliusC3Contact("P2", "Per", null, null, null, ContactStatus.ACTIVE, now, now, now, null, 0, false))
            updateStatus("P1", ContactStatus.ACTIVE, 2_000)
            delete("P2")
        }
        val reopened = ContactStore(context)
        assertEquals(listOf("P1"), reopened.contacts.value.map { it.id })
        assertEquals(ContactStatus.ACTIVE, reopened.getById("P1")!!.status)
        assertEquals(Instant.ofEpochMilli(2_000), reopened.getById("P1")!!.updatedAt)
    }
}
