/*
 * Asks the profile repository to refresh and discards any thrown error.
 */
package app.ui.screens

import app.actions.AppComponents

internal suspend fun refreshProfile() {
    try {
        AppComponents.profileRepository.refresh()
    } catch (_: Throwable) {
    }
}
