package app.actions

import androidx.compose.runtime.MutableState
import app.account.Credentials
import app.auth.AuthRepository as KeyManager
import app.tokens.JwtStore as SessionPrefs

// Stores the issued token, then prepares and publishes the signed-in user's keys.
class SaveTokenAction(
    private val prefs: SessionPrefs,
    private val authRepository: KeyManager,
    private val authState: MutableState<*>,
) {
    suspend fun run(token: String) {
        // apply() persists asynchronously, so the key steps below do not wait for the disk write.
        prefs.preferences.edit().putString("jwt", token).apply()
        authRepository.ensureKeys()
        // authState must already hold Credentials, or the cast throws after the token is saved.
        authRepository.uploadKeys((authState.value as Credentials).userId)
    }
}
