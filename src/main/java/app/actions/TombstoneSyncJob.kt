/*
 * Drops contacts whose tombstone verifies: syncs the contact ids, then for each id fetches a
 * tombstone, checks it, logs the peer out and removes the contact, with each failure caught so the
 * run goes on.
 */
package app.actions

import app.sync.CalendarSyncHandler
import app.sync.ConversationStore
import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.PliusC3Contact
import com.example.securep2pmessenger.network.StoreAndForwardApi
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State as BooleanState
import crypto.CredentialStore

/** Looks up a tombstone for every contact and logs out and removes the contacts whose tombstone verifies. */
class TombstoneSyncJob(
    private val contactsState: BooleanState<List<PliusC3Contact>>,
    private val repository: ConversationStore,
    private val tombstoneStore: ContactRepository,
    private val syncStore: CalendarSyncHandler,
) {

    suspend fun run(scope: CoroutineScope) {
        // An empty list returns before syncing or building the API.
        if (contactsState.value.isEmpty()) return
        val ids = contactsState.value.map { it.id }
        runCatching { repository.syncContacts(ids) }
        val api = StoreAndForwardApi(ActionCallback(4))
        for (peerId in ids) {
            // a failing peer does not stop the others
            runCatching {
                val entry = api.fetchTombstone(peerId)
                // Both parts of the fetched pair go to verification; a null entry skips the peer.
                if (entry != null && CredentialStore.verifyTombstone(peerId, entry.first, entry.second)) {
                    // A logout failure is caught on its own, so removal still happens.
                    runCatching { syncStore.logoutPeer(peerId) }
                    tombstoneStore.removeContact(peerId)
                }
            }
        }
    }
}
