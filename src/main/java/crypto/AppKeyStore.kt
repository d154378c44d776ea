package crypto

import android.content.Context
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's master key: random, stored only wrapped (AES-GCM) under a key derived from the app PIN,
 * and held unwrapped in [sessionKey] while the app is unlocked.
 */
object AppKeyStore {
    private const val PREFS = "pliusc3_keystore"
    private const val ITERATIONS = 120_000

    @JvmField @Volatile var sessionKey: ByteArray? = null

    /** Stores [master] (a new master key unless given) wrapped under [pin]; any earlier key is replaced. */
    fun initialize(context: Context, pin: String, master: ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }) {
        val random = SecureRandom()
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, pinKey(pin, salt), GCMParameterSpec(128, iv))
        prefs(context).edit()
            .putString("salt", encode(salt))
            .putString("wrapped", encode(iv + cipher.doFinal(master)))
            .commit()
    }

    fun isInitialized(context: Context): Boolean = prefs(context).contains("wrapped")

    /** The master key when [pin] is right, else null: GCM refuses a key derived from a wrong PIN. */
    fun unwrap(context: Context, pin: String): ByteArray? {
        val prefs = prefs(context)
        val salt = decode(prefs.getString("salt", null) ?: return null)
        val wrapped = decode(prefs.getString("wrapped", null) ?: return null)
        return runCatching {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, pinKey(pin, salt), GCMParameterSpec(128, wrapped, 0, 12))
            cipher.doFinal(wrapped, 12, wrapped.size - 12)
        }.getOrNull()
    }

    /** Destroys the stored master key and the one in memory, which erases all data keyed from it. */
    fun wipe(context: Context) {
        sessionKey?.fill(0)
        sessionKey = null
        prefs(context).edit().clear().commit()
    }

    /** The raw database key (see DbKeyMigration): derived from the unlocked master key. */
    @JvmStatic
    fun currentDbKey(): ByteArray =
        deriveKey("pliusc3-db-v1", sessionKey ?: throw IllegalStateException("no session key"))

    /** HMAC-SHA256 of [label] under [key]: one 32-byte subkey per label. */
    @JvmStatic
    fun deriveKey(label: String, key: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(label.toByteArray(Charsets.UTF_8))
    }

    internal fun pinKey(pin: String, salt: ByteArray): SecretKeySpec {
        val spec = PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, 256)
        val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return SecretKeySpec(bytes, "AES")
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun encode(bytes: ByteArray) = java.util.Base64.getEncoder().encodeToString(bytes)

    private fun decode(text: String) = java.util.Base64.getDecoder().decode(text)
}
