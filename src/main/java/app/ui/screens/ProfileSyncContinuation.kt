/*
 * Runs only when syncing is enabled and skipSync is false. It fetches the profile for the address
 * on the repository's context and writes the result's status. If the fetch throws or returns null,
 * the status is left unchanged.
 */
package app.ui.screens

import app.actions.AppComponents
import kotlinx.coroutines.withContext

internal suspend fun syncProfile(
    skipSync: Boolean,
    syncEnabled: StateHolder,
    address: String,
    statusOutput: BooleanState
) {
    if (syncEnabled.getValue() as Boolean && !skipSync) {
        val result = try {
            val repository = AppComponents.profileRepository
            withContext(repository.context) {
                fetchProfile(repository, address)
            }
        } catch (_: Throwable) {
            null
        }
        if (result != null) {
            statusOutput.setValue(result.status)
        }
    }
}
