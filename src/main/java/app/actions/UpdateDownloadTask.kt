package app.actions

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.i18n.UiStrings
import com.example.securep2pmessenger.network.UpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Downloads the update's package, checks its SHA-256 against [info] and hands it to the installer; the update
 * dialog ([infoState]) closes once the installer is asked. On failure the dialog stays and a toast tells why.
 */
open class UpdateDownloadTask(
    private val info: UpdateInfo, private val context: Context, private val downloadingState: U.U_2<Any?>,
    private val infoState: U.U_2<Any?>, completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                val file = File(context.cacheDir, "update-${info.versionCode}.apk")
                OkHttpClient().newCall(Request.Builder().url(info.url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                val digest = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
                check(info.sha256.isEmpty() || digest.equals(info.sha256, ignoreCase = true)) { "checksum mismatch" }
                file
            }
        }
        downloadingState.value = false
        result.onSuccess { file ->
            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
            infoState.value = null
        }.onFailure {
            Toast.makeText(context, UiStrings.translate("Update failed: {0}", it.message ?: it.toString()), Toast.LENGTH_LONG).show()
        }
    }
}
