package app.connection

/** Whether the signalling client last reached the relay. */
enum class ConnectionState { Disconnected, Connected }
