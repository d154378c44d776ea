package lambdas

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import app.actions.ExportDataAction
import app.vault.VaultManager
import app.vault.ui.VaultFileViewModel
import com.example.securep2pmessenger.data.local.VaultFileEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dialog buttons of RtkSettingsContent, chosen by kind: 7 hands the typed text to the
 * callback and closes the dialog; 9 opens the QR scanner, asking for the camera first; 10 hands
 * both fields to the callback; 11 applies the chosen value and closes the dialog; 12 exports the
 * data; 19 shares the selected items; 28 deletes a vault file.
 */
@Suppress("UNCHECKED_CAST")
class DeferredAction3(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?) : Function0<Any?> {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : this(kind, a, b, c, d)

    constructor(scope: CoroutineScope, state: U.U_2<*>, vaultManager: VaultManager, context: Context) : this(12, scope, state, vaultManager, context)

    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                (a as Function1<Any?, Any?>).invoke((b as U.U_2<Any?>).value)
                (d as U.U_2<Any?>).value = false
            }
            9 -> {
                val context = a as Context
                if (context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    (b as d.g).launch(null)
                } else {
                    (d as d.g).launch("android.permission.CAMERA")
                }
            }
            10 -> (a as Function2<Any?, Any?, Any?>).invoke((c as U.U_2<Any?>).value, (d as U.U_2<Any?>).value)
            11 -> {
                (c as U.U_2<Any?>).value = (b as U.U_2<Any?>).value
                (d as U.U_2<Any?>).value = false
            }
            12 -> {
                // Sharing the file leaves the app; the vault must not lock on the way out.
                (c as VaultManager).touchActivity()
                (a as CoroutineScope).launch(block = ExportDataAction(d as Context, b as U.U_2<Any?>, null))
            }
            19 -> {
                val selection = d as List<*>
                (a as Function1<Any?, Any?>).invoke((b as List<*>).filter { it in selection })
                (c as Function0<Any?>).invoke()
            }
            28 -> {
                val viewModel = a as VaultFileViewModel
                val id = (c as VaultFileEntity).id
                val dir = File((b as Context).applicationContext.filesDir, "vault")
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    File(dir, id).delete()
                    viewModel.dao.delete(id)
                }
                (d as U.U_2<Any?>).value = null
            }
        }
        return Unit
    }
}
