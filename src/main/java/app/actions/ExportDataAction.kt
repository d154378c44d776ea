/*
 * Exports the user's data as a JSON file and offers it through the system share chooser. The login
 * and password are read from the held state, and the file is written on the IO dispatcher. It is
 * then exposed through a FileProvider uri.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.i18n.UiStrings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportDataAction(private val context: Context, private val dataState: androidx.compose.runtime.MutableState<*>, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            // If the state does not hold Credentials, the cast throws and runCatching ends the
            // export with nothing shown.
            val dataState = dataState.value as Credentials
            val exportedFile: File = withContext(Dispatchers.IO, ExportFileWriter(null, context, dataState.login, dataState.password))
            // getUriForFile throws unless a provider with this package-name-plus-".fileprovider"
            // authority covers the file.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", exportedFile)
            context.startActivity(Intent.createChooser(Intent("android.intent.action.SEND").setType("application/json").putExtra("android.intent.extra.STREAM", uri).addFlags(1), UiStrings.getString("Export PliusC3 data")))
        }
    }
}
