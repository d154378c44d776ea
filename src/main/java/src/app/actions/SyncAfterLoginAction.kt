/*
 * Runs a full sync, then ensures keys exist before uploading them under the user id read from
 * authState.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.account.Credentials
import app.auth.AuthRepository as KeyManager
import app.sync.CalendarSyncHandler as SessionSyncer

class SyncAfterLoginAction(
    private val syncer: SessionSyncer,
    private val authRepository: KeyManager,
    private val authState: MutableState<*>,
) {
    suspend fun run() {
        syncer.syncAll()
        authRepository.ensureKeys()
        // authState must hold Credentials, or this cast throws.
        authRepository.uploadKeys((authState.value as Credentials).userId)
    }
}
