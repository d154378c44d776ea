package storage

import android.content.Context
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The vault's file store: the files the vault keeps, under the app's private files. */
class Vault(context: Context) {
    private val dir = File(context.applicationContext.filesDir, "vault")

    fun wipe() {
        dir.deleteRecursively()
    }

    /** The plain bytes of the file kept under [id] (IV, then AES-GCM ciphertext and tag, as UriImportJob writes it), or null when it is missing or the vault is locked. */
    fun read(id: String): ByteArray? {
        val key = crypto.AppKeyStore.sessionKey ?: return null
        val data = File(dir, id).takeIf { it.isFile }?.readBytes() ?: return null
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, 0, 32.coerceAtMost(key.size), "AES"), GCMParameterSpec(128, data, 0, 12))
        return cipher.doFinal(data, 12, data.size - 12)
    }
}
