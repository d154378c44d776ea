/*
 * Deletes a declined contact request, wrapping the suspend deletion as a two-argument function
 * that starts it with the caller's continuation.
 */
package app.actions

import app.contacts.ContactRepository
import com.example.securep2pmessenger.data.local.ContactRequestEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Removes the declined request.
class RejectContactRequestAction(
    private val repository: ContactRepository,
    private val request: ContactRequestEntity,
    completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    /**
     * Scope is ignored; completion must be a Continuation<Unit>, or the cast throws.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        repository.removeContact(request.id)
    }
}
