package app.actions

import app.chats.ChatPreview
import app.sync.CalendarSyncHandler
import app.sync.CreateGroupTask
import app.viewmodels.ContactsViewModel
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Confirm buttons of the home dialogs. Kind 1 adds the pending contact under the typed name and opens its chat;
 * kind 0 makes a group of the peers of the 1:1 chats.
 */
class ConfirmButtonContent private constructor(
    private val kind: Int,
    private val contact: PliusC3Contact?,
    private val state: U.U_2<Any?>,
    private val nameState: U.U_2<Any?>?,
    private val scope: CoroutineScope,
    private val navController: T1.B_2?,
    private val messageRepository: CalendarSyncHandler?,
    private val chatItems: List<*>?,
) : Function2<Any?, Any?, Any?> {
    constructor(contact: PliusC3Contact, scope: CoroutineScope, navController: T1.B_2, nameState: U.U_2<Any?>, pendingState: U.U_2<Any?>, kind: Int) :
        this(kind, contact, pendingState, nameState, scope, navController, null, null)

    constructor(groupDialogState: U.U_2<Any?>, messageRepository: CalendarSyncHandler, chatItems: List<*>, scope: CoroutineScope, contactsViewModel: ContactsViewModel) :
        this(0, null, groupDialogState, null, scope, null, messageRepository, chatItems)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onClick: () -> Unit = if (kind == 1) ::addContact else ::createGroup
        S.P0_2.button(onClick, null, true, DialogSlotContent.label(if (kind == 1) "Add" else "Create"), composer, 0)
        return Unit
    }

    private fun addContact() {
        val contact = contact!!
        val name = nameState!!.value as String
        ContactActionFunction(scope, AppComponents.contactRepository, AppComponents.profileRepository, 0).invoke(contact.id, name)
        state.value = null
        nameState.value = ""
        T1.B_2.j(navController!!, "chatDetail/${contact.id}/_", null, 6)
    }

    private fun createGroup() {
        val memberIds = chatItems!!.filterIsInstance<ChatPreview>().filter { it.threadId == null }.map { it.peerId }
        state.value = false
        if (memberIds.isEmpty()) return
        val repository = messageRepository!!
        scope.launch { withContext(repository.dispatcher, CreateGroupTask(repository, null, memberIds, null, null)) }
    }
}
