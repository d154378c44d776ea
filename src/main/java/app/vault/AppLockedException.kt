package app.vault

/** Thrown when app data is needed while the PIN has not been entered this session. */
class AppLockedException(message: String) : RuntimeException(message)
