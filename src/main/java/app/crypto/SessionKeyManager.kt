package app.crypto

import android.content.Context
import app.identity.IdentityStore
import app.sync.CalendarSyncHandler

/** Session keys for the identity's conversations; AppComponents builds it last, over the message repository. */
class SessionKeyManager(
    private val context: Context,
    private val identityStore: IdentityStore,
    private val messageRepository: CalendarSyncHandler?,
)
