package app.identity

import kotlinx.coroutines.flow.StateFlow

/** Edits this device's profile: the display name others see. */
class ProfileEditor(private val identityStore: IdentityStore) : ProfileStore {
    override val identity: StateFlow<Identity> get() = identityStore.identity

    override fun rename(displayName: String) = identityStore.setDisplayName(displayName.trim())
}
