package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.i18n.UiStrings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Exporting a chat's transcript: written to transcript.txt in the cache directory, then offered to share, its subject the export's date. */
class TranscriptExportTask(completion: Any?, private val context: Context, private val date: String, private val transcript: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = withContext(Dispatchers.IO) { File(context.cacheDir, "transcript.txt").apply { writeText(transcript) } }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.STREAM", uri)
            .putExtra("android.intent.extra.SUBJECT", date).addFlags(1)
        context.startActivity(Intent.createChooser(send, UiStrings.getString("Export transcript")).addFlags(268435456))
    }
}
