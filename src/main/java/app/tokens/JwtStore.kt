package app.tokens

import android.content.Context
import java.time.Instant

/** The backend's session token (JWT) and its expiry, kept in the "pliusc3_session" preferences. */
class JwtStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("pliusc3_session", Context.MODE_PRIVATE)
    @JvmField val preferences = prefs

    /** The stored token while it has more than a minute left, else null. */
    fun token(): String? {
        val token = prefs.getString("jwt", null) ?: return null
        val expiresAt = runCatching { Instant.parse(prefs.getString("jwt_expires_at", "")) }.getOrNull() ?: return token
        return token.takeIf { Instant.now().plusSeconds(60).isBefore(expiresAt) }
    }

    fun save(token: String, expiresAt: String) {
        prefs.edit().putString("jwt", token).putString("jwt_expires_at", expiresAt).apply()
    }
}
