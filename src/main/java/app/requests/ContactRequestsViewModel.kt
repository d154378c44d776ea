package app.requests

import androidx.lifecycle.viewModelScope
import app.contacts.ContactRequestRepository
import app.ui.callbacks.ContactStore
import kotlinx.coroutines.launch

/** The contact requests of the home screen. */
class ContactRequestsViewModel(@JvmField val repository: ContactRequestRepository) : androidx.lifecycle.ViewModel(), ContactStore {
    /** Fetches the requests the backend kept for this identity while the app was away. */
    fun start() {
        viewModelScope.launch { runCatching { repository.onConnected() } }
    }
}
