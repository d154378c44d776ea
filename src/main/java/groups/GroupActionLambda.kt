package groups

import androidx.lifecycle.viewModelScope
import app.actions.AppComponents
import app.viewmodels.ContactsViewModel
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.launch

/** Kind 0: the new-group dialog's Create button: a group of the members under the typed name, then the dialog closes. */
@Suppress("UNCHECKED_CAST")
class GroupActionLambda(
    private val viewModel: ContactsViewModel,
    private val members: List<*>,
    private val nameState: U.U_2<*>,
    private val dialogState: U.U_2<*>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val name = (nameState.value as String?)?.trim()?.takeIf { it.isNotEmpty() }
        val memberIds = members.map { if (it is PliusC3Contact) it.id else it.toString() }
        (dialogState as U.U_2<Any?>).value = false
        val repository = AppComponents.messageRepository
        viewModel.viewModelScope.launch(repository.dispatcher) { repository.findOrCreateGroup(name, memberIds) }
        return Unit
    }
}
