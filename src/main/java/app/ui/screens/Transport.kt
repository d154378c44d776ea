package app.ui.screens

import kotlinx.coroutines.flow.Flow

/** A connection whose incoming events a command listens to. */
interface Transport {
    val events: Flow<Any?>
}

/** Receives each event of a command, paired with the command. */
interface CallbackHolder {
    fun onEvent(command: String, event: Any?)
}
