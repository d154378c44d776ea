package app.ui.screens

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.VaultFileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Imports a picked file into the vault for [owner]: the bytes are kept under files/vault, encrypted (AES-GCM, IV
 * then ciphertext and tag) with the session key, and listed in the vault's table.
 */
class UriImportJob(private val context: Context, private val uri: Uri, private val owner: String?, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@withContext
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val key = crypto.AppKeyStore.sessionKey ?: return@withContext
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, 0, 32.coerceAtMost(key.size), "AES"), GCMParameterSpec(128, iv))
        val id = UUID.randomUUID().toString()
        val dir = File(context.applicationContext.filesDir, "vault").apply { mkdirs() }
        File(dir, id).writeBytes(iv + cipher.doFinal(bytes))
        AppDatabase.Companion.get(context).vaultFileDao()
            .upsert(VaultFileEntity(id, name, resolver.getType(uri) ?: "application/octet-stream", bytes.size.toLong(), System.currentTimeMillis(), owner, null, null, null, false))
    }
}
