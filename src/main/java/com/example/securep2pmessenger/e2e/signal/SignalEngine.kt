package com.example.securep2pmessenger.e2e.signal

import android.content.Context
import app.storage.SignalStoreAdapter
import crypto.CredentialStore
import java.util.Base64
import org.json.JSONObject

/**
 * The end-to-end engine's identity part: the bundle this device shows mesh peers (its identity
 * key and a signature of its user id by that key) and the check of a peer's bundle.
 */
class SignalEngine @JvmOverloads constructor(
    context: Context,
    private val store: SignalStoreAdapter? = null,
    private val identitySource: Any? = null,
) {
    init {
        CredentialStore.init(context.applicationContext)
    }

    fun meshBundleJson(): JSONObject {
        val key = CredentialStore.publicKey()
        val userId = CredentialStore.userId(key)
        val encoder = Base64.getEncoder()
        return JSONObject()
            .put("identityKey", encoder.encodeToString(key))
            .put("sig", encoder.encodeToString(CredentialStore.sign(BUNDLE_CONTEXT, userId.toByteArray(Charsets.UTF_8))))
    }

    /** The peer's identity key when the bundle is [peerId]'s own and signed by that key, else null. */
    fun verifiedIdentityKey(peerId: String, bundle: JSONObject): ByteArray? {
        val decoder = Base64.getDecoder()
        val key = runCatching { decoder.decode(bundle.getString("identityKey")) }.getOrNull() ?: return null
        val sig = runCatching { decoder.decode(bundle.getString("sig")) }.getOrNull() ?: return null
        if (!CredentialStore.userId(key).equals(peerId, ignoreCase = true)) return null
        return key.takeIf { CredentialStore.verify(it, CredentialStore.userId(it).toByteArray(Charsets.UTF_8), BUNDLE_CONTEXT, sig) }
    }

    private companion object {
        const val BUNDLE_CONTEXT = "pliusc3-mesh-bundle-v1"
    }
}
