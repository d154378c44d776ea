package app.actions

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.chats.ChatStore
import app.sync.CalendarSyncHandler
import app.vault.ui.VaultFileViewModel
import com.example.securep2pmessenger.data.local.VaultFileEntity
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The buttons' clicks: sync a plan with its members, open a contact's chat, open a vault file. */
class ButtonClick private constructor(private val click: () -> Unit) : Function0<Any?> {
    override fun invoke(): Any? {
        click()
        return Unit
    }

    /** Sends the plan to each member; [syncing] holds while it runs. */
    constructor(syncing: U.U_2<Any?>, messages: CalendarSyncHandler, members: List<*>, scope: CoroutineScope, chatStore: ChatStore) : this({
        syncing.value = true
        scope.launch {
            for (member in members) {
                val id = (member as? PliusC3Contact)?.id ?: member.toString()
                runCatching { messages.sendCommand(id, "sync", "plan_sync") }
            }
            syncing.value = false
        }
    })

    /** Closes the search and opens the contact's chat. */
    constructor(contact: PliusC3Contact, scope: CoroutineScope, navigator: T1.B_2, searchOpen: U.U_2<Any?>, searchQuery: U.U_2<Any?>) : this({
        searchQuery.value = ""
        searchOpen.value = false
        NavigationRoutes(navigator, 3).invoke(contact)
    })

    /** Decrypts the vault file (AES-GCM under the session key) into the cache and opens it; the row's menus close. */
    constructor(viewModel: VaultFileViewModel, context: Context, file: VaultFileEntity, storageMenu: U.U_2<Any?>, mediaMenu: U.U_2<Any?>, kind: Int) : this({
        storageMenu.value = null
        mediaMenu.value = null
        kotlinx.coroutines.MainScope().launch {
            val opened = withContext(Dispatchers.IO) {
                runCatching {
                    val key = crypto.AppKeyStore.sessionKey!!
                    val data = File(File(context.applicationContext.filesDir, "vault"), file.id).readBytes()
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, 0, 32.coerceAtMost(key.size), "AES"), GCMParameterSpec(128, data, 0, 12))
                    File(context.cacheDir, File(file.name).name).apply { writeBytes(cipher.doFinal(data, 12, data.size - 12)) }
                }.getOrNull()
            } ?: return@launch
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", opened), file.mime).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    })
}
