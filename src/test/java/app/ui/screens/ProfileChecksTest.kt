package app.ui.screens

import app.actions.AppComponents
import app.contacts.ContactRepository
import app.sync.ConversationStore
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import com.example.securep2pmessenger.network.AuthApiImpl
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.ContactStore
import testing.Backend

/** The contact lookup and the profile status check, through the app's repositories and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileChecksTest {
    @get:Rule val backend = Backend()

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        AppComponents.contactRepository = ContactRepository(context)
        AppComponents.profileRepository = ConversationStore(context, AppComponents.contactRepository)
    }

    @Test
    fun aSavedContactIsFoundByNameAndAnUnknownOneIsNotCreated() = runBlocking {
        val now = Instant.now()
        (AppComponents.contactRepository.contactIds as ContactStore).upsert(
            PliusC3Contact("A11", "Ann", null, null, null, ContactStatus.ACTIVE, now, now, now, null, 0, false))
        val result = U.p_2.L(null) as androidx.compose.runtime.MutableState<Boolean?>
        ContactExistsCheck(" ann ", result)
        assertEquals(true, result.value)
        ContactExistsCheck("B0B", result)
        assertEquals(false, result.value)
        assertEquals(null, AppComponents.contactRepository.get("B0B"))
    }

    @Test
    fun theStatusTellsWhetherTheBackendKnowsThePeerAndStaysWhenSyncIsOff() = runBlocking {
        AuthApiImpl().register("B0B", "bob-device", "Bob")
        val enabled = U.p_2.L(true)
        val status = U.p_2.L(null)
        syncProfile(false, enabled, "B0B", status)
        assertEquals(true, status.value)
        syncProfile(false, enabled, "C0C", status)
        assertEquals(false, status.value)
        enabled.value = false
        syncProfile(false, enabled, "B0B", status)
        assertEquals(false, status.value)
    }
}
