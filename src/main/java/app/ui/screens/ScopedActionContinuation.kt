/*
 * The press helpers switch something on, suspend until the press ends, then switch it off. The
 * settings helpers pass arguments through a function and save what it returns.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.PressGestureScope
import app.groupcall.GroupCallController

internal suspend fun runScopedAction(
    switch: PressGestureScope,
    primaryAction: Function0<Any?>,
    secondaryAction: Function0<Any?>
) {
    primaryAction.invoke()
    // The Boolean result is ignored, so the secondary action runs whether the press was released
    // or cancelled.
    switch.tryAwaitRelease()
    secondaryAction.invoke()
}

internal suspend fun runGroupCallAction(
    switch: PressGestureScope,
    controller: GroupCallController,
    state: BooleanState
) {
    state.setValue(true)
    controller.setActive(true)
    switch.tryAwaitRelease()
    state.setValue(false)
    controller.setActive(false)
}

internal suspend fun runToggleAction(
    switch: PressGestureScope,
    state: BooleanState,
    callback: UnaryFunction
) {
    state.setValue(true)
    callback.invoke(true)
    switch.tryAwaitRelease()
    state.setValue(false)
    callback.invoke(false)
}

internal suspend fun runSettingsAction(
    source: SettingsSource,
    function: BinaryFunction,
    value: Any?
) {
    val result = function.invoke(value)
    source.save(result)
}

internal suspend fun runTernaryAction(
    source: SettingsSource,
    function: TernaryFunction,
    values: Array<Any?>
) {
    // Only the first two elements are used, and a shorter array throws.
    val first = values[0]
    val second = values[1]
    val result = function.invoke(first, second)
    source.save(result)
}
