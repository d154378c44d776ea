package app.auth

import app.identity.IdentityStore
import app.tokens.JwtStore
import app.tokens.TokenStore
import com.example.securep2pmessenger.network.AuthApi
import com.example.securep2pmessenger.network.AuthTokenResponse
import crypto.CredentialStore
import java.io.IOException
import java.util.Base64
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Signs this identity in to the backend and keeps the session token. The backend's challenge
 * nonce is signed with the identity key; a backend that doesn't know the identity yet gets it
 * registered instead.
 */
class AuthRepository(
    private val jwtStore: JwtStore,
    private val tokenStore: TokenStore,
    private val identityStore: IdentityStore,
    private val api: AuthApi,
) {
    private val lock = Mutex()

    /** Signs in at startup (or keeps the stored session). */
    suspend fun load() {
        token()
    }

    /** A valid session token: the stored one while it lasts, else a refresh of this device's session, else a fresh sign-in. */
    suspend fun token(): String = lock.withLock {
        jwtStore.token()?.let { return@withLock it }
        val userId = identityStore.currentIdentity().id
        if (jwtStore.preferences.contains("jwt")) {
            try {
                return@withLock save(api.refresh(userId, tokenStore.deviceId()))
            } catch (e: IOException) {
                // A backend that doesn't know this device any more gets a fresh sign-in.
            }
        }
        signIn(userId)
    }

    /** Makes sure this install has its identity key pair (made on first use). */
    fun ensureKeys() {
        CredentialStore.publicKey()
    }

    /** Hands the identity key of [userId] to the backend: a fresh sign-in carries it. */
    suspend fun uploadKeys(userId: String) {
        lock.withLock { signIn(userId) }
    }

    private suspend fun signIn(userId: String): String {
        val deviceId = tokenStore.deviceId()
        val response = try {
            val nonce = api.challenge(userId)
            val signature = CredentialStore.sign("pliusc3-auth-v1", nonce.toByteArray(Charsets.UTF_8))
            val encoder = Base64.getEncoder()
            api.verify(userId, deviceId, encoder.encodeToString(CredentialStore.publicKey()), encoder.encodeToString(signature), nonce)
        } catch (e: IOException) {
            api.register(userId, deviceId, identityStore.currentIdentity().displayName.ifBlank { null })
        }
        return save(response)
    }

    private fun save(response: AuthTokenResponse): String {
        jwtStore.save(response.token, response.expiresAt)
        return response.token
    }
}
