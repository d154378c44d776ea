package app.vault.ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.example.securep2pmessenger.data.local.VaultFileEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A vault file menu row that works on the file's content (0 Open, 1 Share, 2 Save to device): the menu closes,
 * the file is read back from the vault, then opened or shared from the decrypted view cache (cacheDir/vault_view,
 * emptied on every lock), or copied to Downloads.
 */
class VaultFileAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val file: VaultFileEntity,
    private val menuState: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        menuState.value = null
        scope.launch {
            val bytes = withContext(Dispatchers.IO) { storage.Vault(context).read(file.id) } ?: return@launch
            if (kind == 2) {
                withContext(Dispatchers.IO) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, file.mime)
                    }
                    val resolver = context.contentResolver
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                        resolver.openOutputStream(uri)?.use { it.write(bytes) }
                    }
                }
                return@launch
            }
            val view = withContext(Dispatchers.IO) {
                File(File(context.cacheDir, "vault_view").apply { mkdirs() }, File(file.name).name).apply { writeBytes(bytes) }
            }
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", view)
            val intent = if (kind == 0) {
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, file.mime)
            } else {
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType(file.mime).putExtra(Intent.EXTRA_STREAM, uri), file.name)
            }
            context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}
