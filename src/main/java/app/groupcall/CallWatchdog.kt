package app.groupcall

import kotlinx.coroutines.delay

/**
 * Ends a call that goes nowhere: one still setting up or ringing after 60 s, or a connected one
 * that nobody else has been in for 30 s. The caller's collectLatest cancels it on a phase change.
 */
internal suspend fun GroupCallManager.runCallWatchdog(onTimeout: () -> Unit) {
    if (callState.value.phase != CallPhase.CONNECTED) {
        delay(60_000)
        return onTimeout()
    }
    while (true) {
        delay(30_000)
        if (callState.value.members.isEmpty()) return onTimeout()
    }
}
