package app.vault

import android.content.Context
import java.security.MessageDigest
import java.security.SecureRandom

/** The vault's preferences: failed-attempt counters, and the vault and duress passcode hashes. */
class VaultStore(context: Context) {
    val prefs = context.applicationContext.getSharedPreferences("pliusc3_vault", Context.MODE_PRIVATE)
    val preferences get() = prefs

    /** A fresh vault under [pin]: counters and the duress passcode cleared, the vault passcode set. */
    fun initialize(pin: String) {
        prefs.edit().clear().commit()
        setPasscode("vault", pin)
    }

    /** The passcode under [prefix] ("vault" or "duress") becomes [pin]: a new salt and its hash. */
    fun setPasscode(prefix: String, pin: String) {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        prefs.edit()
            .putString(prefix + "_salt", encode(salt))
            .putString(prefix + "_hash", encode(hash(pin, salt)))
            .commit()
    }

    /** Whether [pin] matches the stored passcode hash under [prefix] ("vault" or "duress"). */
    fun matches(prefix: String, pin: String): Boolean {
        val salt = prefs.getString(prefix + "_salt", null) ?: return false
        val stored = prefs.getString(prefix + "_hash", null) ?: return false
        return MessageDigest.isEqual(decode(stored), hash(pin, decode(salt)))
    }

    private fun hash(pin: String, salt: ByteArray): ByteArray =
        crypto.AppKeyStore.pinKey(pin, salt).encoded

    private fun encode(bytes: ByteArray) = java.util.Base64.getEncoder().encodeToString(bytes)

    private fun decode(text: String) = java.util.Base64.getDecoder().decode(text)
}
