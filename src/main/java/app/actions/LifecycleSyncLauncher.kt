/*
 * Starts a coroutine that builds a TombstoneSyncJob from the held state and stores and passes its
 * run method to the object returned by the owner's h().
 */
package app.actions

import androidx.lifecycle.i
import androidx.lifecycle.w_2
import androidx.compose.runtime.State as BooleanState
import app.sync.CalendarSyncHandler
import app.sync.ConversationStore
import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs [TombstoneSyncJob] bound to the lifecycle of [lifecycleOwner]. */
class LifecycleSyncLauncher(
    private val lifecycleOwner: w_2,
    private val contactsState: BooleanState<List<PliusC3Contact>>,
    private val repository: ConversationStore,
    private val tombstoneStore: ContactRepository,
    private val contactStore: CalendarSyncHandler,
    completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    /**
     * The scope argument is ignored; completion must be a Continuation<Unit> or the cast throws,
     * and the result is either the suspension marker or run's result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        lifecycleOwner.h().i(TombstoneSyncJob(contactsState, repository, tombstoneStore, contactStore)::run)
    }
}
