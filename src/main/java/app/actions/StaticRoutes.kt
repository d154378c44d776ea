package app.actions

import androidx.lifecycle.viewModelScope
import app.i18n.UiStrings
import app.notes.NotesContent
import app.ui.pages.PlainUi
import app.ui.screens.RtkSettingsContent
import app.vault.VaultComponents
import app.vault.ui.VaultFileMenu
import app.vault.ui.VaultFileSheetContent
import app.vault.ui.VaultFileViewModel
import app.vault.ui.VaultViewModelFactory
import com.example.securep2pmessenger.data.local.VaultFileEntity
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.launch
import java.io.File

/**
 * Route contents that capture nothing: the vault tab, once unlocked with the passcode, lists the files kept in the vault, each opening its menu, and
 * saves a picked file into it; the menu's dialogs (send, keep in someone's vault, holders, rename, delete) show below, then the notes.
 */
object StaticRoutes {
    @JvmField
    val vaultContent = c0.a(-1340371585, object : Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
            val composer = U.o_2.of(third)
            val owner = R1.b_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.k) owner.e() else Q1.a.b
            val context = composer.owner as android.content.Context
            val viewModel = y2.f_2.G(VaultFileViewModel::class.java, owner, null, VaultViewModelFactory(context), extras, composer) as VaultFileViewModel
            val scope = viewModel.viewModelScope
            // The tab opens locked ("Vault locked", RtkSettingsContent's passcode screen) until the app passcode is entered.
            val unlocked = PlainUi.remember(composer) { U.p_2.L(false) }
            val passcode = PlainUi.remember(composer) { U.p_2.L("") }
            val wrong = PlainUi.remember(composer) { U.p_2.L(false) }
            if (unlocked.value != true) {
                val check = object : Function1<Any?, Any?> {
                    override fun invoke(obj: Any?): Any? = crypto.AppKeyStore.unwrap(context, obj as String) != null
                }
                val open = object : Function0<Any?> {
                    override fun invoke(): Any? = Unit.also { unlocked.value = true }
                }
                composer.U(-1340371586)
                RtkSettingsContent(check, open, passcode, wrong).invoke(composer, 0)
                composer.r(false)
                return Unit
            }
            @Suppress("UNCHECKED_CAST")
            val files = U.p_2.v(viewModel.vaultFiles, composer).value as List<VaultFileEntity>
            val pick = V.q_2.S(N1.D_2(0), ActionEffectFunction(scope, context, null, 4), composer, 0)
            PlainUi.button("＋ Save to Vault", { pick.launch("*/*") }, composer)
            if (files.isEmpty()) PlainUi.text(UiStrings.tr("The vault is empty"), composer)
            val menu = PlainUi.remember(composer) { U.p_2.L(null) }
            val send = PlainUi.remember(composer) { U.p_2.L(null) }
            val name = PlainUi.remember(composer) { U.p_2.L(null) }
            val rename = PlainUi.remember(composer) { U.p_2.L(null) }
            val keep = PlainUi.remember(composer) { U.p_2.L(null) }
            val holders = PlainUi.remember(composer) { U.p_2.L(null) }
            val delete = PlainUi.remember(composer) { U.p_2.L(null) }
            for (file in files) {
                PlainUi.button(file.name, { menu.value = if (menu.value == file) null else file }, composer)
                if (menu.value == file) VaultFileMenu(scope, context, file, menu, send, name, rename, keep, holders, delete).invoke(composer, 0)
            }
            @Suppress("UNCHECKED_CAST")
            val contacts = U.p_2.v(AppComponents.contactRepository.contacts, composer).value as List<PliusC3Contact>
            val active = U.p_2.L(contacts.filter { it.status == ContactStatus.ACTIVE })
            (send.value as VaultFileEntity?)?.let {
                PlainUi.text(UiStrings.tr("Send to a contact"), composer)
                VaultFileSheetContent(active, it, scope, context, send).invoke(composer, 0)
                PlainUi.button("Cancel", { send.value = null }, composer)
            }
            (keep.value as VaultFileEntity?)?.let {
                PlainUi.text(UiStrings.tr("Keep in whose Vault?"), composer)
                VaultFileSheetContent(active, scope, context, it, keep).invoke(composer, 0)
                PlainUi.button("Cancel", { keep.value = null }, composer)
            }
            (holders.value as VaultFileEntity?)?.let { file ->
                for (id in VaultComponents.holders(file)) if (id != VaultComponents.THIS_DEVICE) PlainUi.text(contacts.firstOrNull { it.id == id }?.displayName ?: id, composer)
                PlainUi.button("Close", { holders.value = null }, composer)
            }
            (rename.value as VaultFileEntity?)?.let { file ->
                PlainUi.field(name, "Rename", composer)
                PlainUi.button("Save", {
                    val newName = (name.value as String).trim()
                    rename.value = null
                    if (newName.isNotEmpty()) scope.launch { viewModel.dao.upsert(file.copy(name = newName)) }
                }, composer)
                PlainUi.button("Cancel", { rename.value = null }, composer)
            }
            (delete.value as VaultFileEntity?)?.let { file ->
                PlainUi.text(UiStrings.tr("Delete file?"), composer)
                PlainUi.text(file.name, composer)
                PlainUi.button("Delete", {
                    delete.value = null
                    scope.launch {
                        viewModel.dao.delete(file.id)
                        File(File(context.applicationContext.filesDir, "vault"), file.id).delete()
                    }
                }, composer)
                PlainUi.button("Cancel", { delete.value = null }, composer)
            }
            NotesContent(context).invoke(composer, 0)
            return Unit
        }
    }, true)
}
