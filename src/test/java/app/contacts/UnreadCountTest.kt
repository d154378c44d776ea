package app.contacts

import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.DeliveryStatus
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import crypto.AppKeyStore
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.ContactStore

/** The chats badge counts: a contact's incoming messages not yet READ, in the contacts flow HomeScreen reads. */
@RunWith(RobolectricTestRunner::class)
class UnreadCountTest {
    @After
    fun close() {
        AppDatabase.Companion.closeInstance()
        AppKeyStore.sessionKey = null
    }

    @Test
    fun incomingMessageCountsUntilRead() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        AppKeyStore.sessionKey = ByteArray(32) { 7 }
        val repository = ContactRepository(context)
        val now = Instant.ofEpochMilli(1_000)
        (repository.contactIds as ContactStore).upsert(PliusC3Contact("P1", "Pia", null, null, null, ContactStatus.ACTIVE, now, now, now, null, 0, false))
        val dao = AppDatabase.Companion.get(context).messageDao()
        dao.upsert(MessageEntity("m1", "m1", "P1", "P1", "hello", 2_000))

        withTimeout(5_000) { repository.contacts.first { it.firstOrNull()?.unreadCount == 1 } }
        dao.updateDeliveryStatus("m1", DeliveryStatus.READ)
        withTimeout(5_000) { repository.contacts.first { it.single().unreadCount == 0 } }
        Unit
    }
}
