package storage

import android.content.Context
import java.io.File

/** The vault's file store: the files the vault keeps, under the app's private files. */
class Vault(context: Context) {
    private val dir = File(context.applicationContext.filesDir, "vault")

    fun wipe() {
        dir.deleteRecursively()
    }
}
