/*
 * Clears a set flag after 1.5 seconds; an unset flag is untouched.
 */
package app.ui.screens

import kotlinx.coroutines.delay

internal suspend fun resetFlag(flag: BooleanState) {
    if (flag.getValue() as Boolean) {
        delay(1500L)
        flag.setValue(false)
    }
}
