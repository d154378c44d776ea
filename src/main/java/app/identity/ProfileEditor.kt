package app.identity

import kotlinx.coroutines.flow.StateFlow

/** Edits this device's profile: the display name others see. */
class ProfileEditor(private val identityStore: IdentityStore) {
    val identity: StateFlow<Identity> get() = identityStore.identity

    fun saveDisplayName(name: String) = identityStore.setDisplayName(name.trim())
}
