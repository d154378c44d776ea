/*
 * Removes one contact through the contact repository by its id, as a suspend action. The
 * two-argument invoke casts its second argument to a continuation and starts the no-argument body
 * on it.
 */
package app.actions

import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ContactRemoveAction(private val contactRepository: ContactRepository, private val contact: PliusC3Contact, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend operator fun invoke() {
        contactRepository.removeContact(contact.id)
    }
}
