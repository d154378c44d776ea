// Stand-in for androidx.compose.foundation.gestures.PressGestureScope (UI renderer stand-in): the press an onPress handler waits on.
package androidx.compose.foundation.gestures

interface PressGestureScope {
    /** Suspends until the press ends: true when it was released, false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean

    /** Suspends until the press is released; a cancelled press throws. */
    suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw java.util.concurrent.CancellationException("The press was cancelled")
    }
}
