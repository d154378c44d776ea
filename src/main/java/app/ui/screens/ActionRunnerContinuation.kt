/*
 * Runs onStart when a press begins and onStop after it is released or cancelled, using tap-gesture
 * detection.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun runActions(
    scope: PointerInputScope,
    onStart: Function0<Any?>,
    onStop: Function0<Any?>
) {
    scope.detectTapGestures(onPress = {
        runScopedAction(this, onStart, onStop)
    })
}
