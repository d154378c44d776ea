/*
 * Deletes the account in a fixed order. Best-effort remote steps come first: contacts are told,
 * then the server account is deleted with the stored login and password. Next comes the local wipe
 * of lock, keys, vault, identity, contacts and preferences, and last a request to uninstall the
 * package. runCatching swallows failures in the remote steps and the uninstall request; the local
 * wipe steps are not wrapped.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.identity.IdentityStore
import app.sync.CalendarSyncHandler
import app.vault.VaultManager
import crypto.AppKeyStore
import crypto.CredentialStore
import com.example.securep2pmessenger.network.StoreAndForwardApi
import storage.ContactStore

class DeleteAccountAction(private val accountWiper: VaultManager, private val repository: CalendarSyncHandler, private val context: Context) {
    suspend operator fun invoke() {
        runCatching { repository.notifyContactsAccountDeleted() }
        runCatching {
            val credentials = CredentialStore.getLoginAndPassword()
            StoreAndForwardApi(ActionCallback(5)).deleteAccount(credentials.first, credentials.second)
        }
        // The local wipe runs even when the remote calls above failed.
        accountWiper.lockVault("wipe-uninstall")
        AppKeyStore.wipe(accountWiper.appContext)
        accountWiper.vault.wipe()
        // The identity key, the profile and the contact list kept in preferences go too.
        IdentityStore(accountWiper.appContext).wipe()
        (AppComponents.contactRepository.contactIds as ContactStore).clear()
        // The prefs are cleared with apply, which writes in the background. The in-memory duress
        // and last-activity states are reset by hand below.
        val edit = accountWiper.vaultStore.prefs.edit()
        edit.clear()
        edit.apply()
        accountWiper.duressState.value = false
        accountWiper.lastActivityState.value = 0L
        runCatching {
            val activity = context as? Activity
            val intent = Intent("android.intent.action.DELETE", Uri.fromParts("package", context.packageName, null))
            intent.putExtra("android.intent.extra.RETURN_RESULT", false)
            // A context that is not an Activity gets an extra flag before startActivity; an
            // Activity starts the uninstall screen directly.
            if (activity == null) intent.addFlags(268435456)
            (activity ?: context).startActivity(intent)
        }
    }
}
