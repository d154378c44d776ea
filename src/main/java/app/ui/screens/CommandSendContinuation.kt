package app.ui.screens

// Collects the transport's events for this command until the coroutine is cancelled.
private suspend fun sendCommand(
    transport: Transport,
    command: String,
    callbackHolder: CallbackHolder
) {
    // Every event is forwarded paired with the same command string.
    transport.events.collect { event ->
        callbackHolder.onEvent(command, event)
    }
}
