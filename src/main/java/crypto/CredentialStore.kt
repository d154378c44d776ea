package crypto

import android.content.Context
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Locale

/**
 * The install's Ed25519 identity key pair. A user id is the SHA-256 of the raw 32-byte public key
 * as 64 upper-case hex digits; signatures cover the context string, a zero byte and the payload.
 */
object CredentialStore {
    // DER header of an X.509 Ed25519 public key; the raw 32-byte key follows it.
    private val x509Prefix = byteArrayOf(0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00)
    @Volatile private var keyPair: KeyPair? = null

    // Loads the key pair kept in the app's private preferences, or makes and keeps one.
    @Synchronized
    fun init(context: Context) {
        if (keyPair != null) return
        val prefs = context.getSharedPreferences("pliusc3_identity", Context.MODE_PRIVATE)
        val stored = prefs.getString("private", null)
        val factory = KeyFactory.getInstance("Ed25519")
        keyPair = if (stored != null) {
            KeyPair(
                factory.generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(prefs.getString("public", "")))),
                factory.generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(stored)))
            )
        } else {
            keys().also {
                prefs.edit()
                    .putString("private", Base64.getEncoder().encodeToString(it.private.encoded))
                    .putString("public", Base64.getEncoder().encodeToString(it.public.encoded))
                    .apply()
            }
        }
    }

    // Forgets the key pair, kept and in memory (deleting the account), and keeps a new one in its place.
    @Synchronized
    fun wipe(context: Context) {
        keyPair = null
        context.getSharedPreferences("pliusc3_identity", Context.MODE_PRIVATE).edit().clear().commit()
        init(context)
    }

    private fun keys(): KeyPair = keyPair ?: synchronized(this) {
        keyPair ?: KeyPairGenerator.getInstance("Ed25519").generateKeyPair().also { keyPair = it }
    }

    fun publicKey(): ByteArray = keys().public.encoded.copyOfRange(x509Prefix.size, x509Prefix.size + 32)

    fun userId(publicKey: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(publicKey)
            .joinToString("") { "%02x".format(it) }.uppercase(Locale.ROOT)

    fun sign(context: String, payload: ByteArray): ByteArray {
        val signer = Signature.getInstance("Ed25519")
        signer.initSign(keys().private)
        signer.update(context.toByteArray(Charsets.UTF_8) + 0 + payload)
        return signer.sign()
    }

    // The signed tombstone that deleting the account leaves on the relay: the identity key and its
    // signature over the user id, both Base64.
    fun getLoginAndPassword(): Pair<String?, String?> {
        val key = publicKey()
        val tombstone = "tombstone|${userId(key)}".toByteArray(Charsets.UTF_8)
        val encoder = Base64.getEncoder()
        return Pair(encoder.encodeToString(key), encoder.encodeToString(sign("pliusc3-account-tombstone-v1", tombstone)))
    }

    // A tombstone counts only when its key is the peer's own identity key and signs the peer's id.
    fun verifyTombstone(peerId: String, identityKeyB64: String, sigB64: String): Boolean = runCatching {
        val key = Base64.getDecoder().decode(identityKeyB64)
        userId(key).equals(peerId, ignoreCase = true) &&
            verify(key, "tombstone|${userId(key)}".toByteArray(Charsets.UTF_8), "pliusc3-account-tombstone-v1", Base64.getDecoder().decode(sigB64))
    }.getOrDefault(false)

    fun verify(key: ByteArray, payload: ByteArray, context: String, signature: ByteArray): Boolean = runCatching {
        if (key.size != 32) return false
        val publicKey = KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(x509Prefix + key))
        val verifier = Signature.getInstance("Ed25519")
        verifier.initVerify(publicKey)
        verifier.update(context.toByteArray(Charsets.UTF_8) + 0 + payload)
        verifier.verify(signature)
    }.getOrDefault(false)
}
