package app.identity

import android.content.Context
import crypto.CredentialStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The local identity: the user id comes from the identity key in [CredentialStore], the display
 * name from the "pliusc3_profile" preferences. Every store in the process shares one [identity]
 * flow, so a rename through one is seen by all.
 */
class IdentityStore(private val context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("pliusc3_profile", Context.MODE_PRIVATE)

    @JvmField val identity: MutableStateFlow<Identity>

    init {
        CredentialStore.init(context.applicationContext)
        val id = CredentialStore.userId(CredentialStore.publicKey())
        identity = synchronized(IdentityStore::class.java) {
            shared?.takeIf { it.value.id == id }
                ?: MutableStateFlow(Identity(id, prefs.getString("display_name", "") ?: "", prefs.getString("relay_address", null),
                    prefs.getString("relay_user", null), prefs.getString("relay_password", null), prefs.getString("relay_token", null),
                    prefs.getString("push_token", null))).also { shared = it }
        }
    }

    fun currentIdentity(): Identity = identity.value

    fun setDisplayName(name: String) {
        prefs.edit().putString("display_name", name).apply()
        identity.value = identity.value.copy(displayName = name)
    }

    /** Forgets the identity key and the profile (deleting the account): every store then has a new, unnamed identity. */
    fun wipe() {
        prefs.edit().clear().commit()
        CredentialStore.wipe(context.applicationContext)
        identity.value = Identity(CredentialStore.userId(CredentialStore.publicKey()), "")
    }

    private companion object {
        var shared: MutableStateFlow<Identity>? = null
    }
}
