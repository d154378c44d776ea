package app.actions

// The types TaskContinuation's variants cast their arguments to, under the names they use.

/** A held value read when the effect runs (a Compose State). */
typealias ValueHolder = androidx.compose.runtime.State<*>

/** The event an onEvent callback is handed. */
typealias RequestEvent = Any?

/** A flag the effect sets and clears. */
typealias BooleanState = androidx.compose.runtime.MutableState<Any?>

/** The press of a tap-gesture handler (onPress). */
typealias SuspendSwitch = androidx.compose.foundation.gestures.PressGestureScope

/** The collector of a combine transform. */
typealias SettingsSource = kotlinx.coroutines.flow.FlowCollector<Any?>

/** One value among the combined flows'. */
typealias SettingKey = Any?

/** The value that counts as unset among the combined ones. */
object SettingKeys {
    @JvmField val default: SettingKey = null
}
