package com.example.securep2pmessenger.data.local

import android.content.Context
import crypto.AppKeyStore

/**
 * The database is keyed with a raw 32-byte key (SQLCipher then skips its own passphrase KDF).
 * The raw key comes from the unlocked master key, so it can be ensured only after the PIN.
 */
object DbKeyMigration {
    fun ensureRawKey(context: Context): Boolean = AppKeyStore.sessionKey != null
}
