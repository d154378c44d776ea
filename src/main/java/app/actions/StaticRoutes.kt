package app.actions

import app.i18n.UiStrings
import app.ui.pages.PlainUi
import app.vault.ui.VaultFileViewModel
import app.vault.ui.VaultViewModelFactory
import com.example.securep2pmessenger.data.local.VaultFileEntity

/** Route contents that capture nothing: the vault tab lists the files kept in the vault. */
object StaticRoutes {
    @JvmField
    val vaultContent = c0.a(-1340371585, object : g5.g {
        override fun f(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
            val composer = U.o_2.of(third)
            val owner = R1.b_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.k) owner.e() else Q1.a.b
            val viewModel = y2.f_2.G(VaultFileViewModel::class.java, owner, null, VaultViewModelFactory(composer.owner as android.content.Context), extras, composer) as VaultFileViewModel
            @Suppress("UNCHECKED_CAST")
            val files = U.p_2.v(viewModel.vaultFiles, composer).value as List<VaultFileEntity>
            if (files.isEmpty()) PlainUi.text(UiStrings.tr("The vault is empty"), composer)
            for (file in files) PlainUi.text(file.name, composer)
            return S4.k.a
        }
    }, true)
}
