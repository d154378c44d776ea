// Stand-in for androidx.lifecycle.repeatOnLifecycle(STARTED) under an obfuscated name (UI renderer stand-in): hands on to the real one.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time the lifecycle reaches STARTED, cancelling it on STOP, until the lifecycle is destroyed. */
suspend fun Lifecycle.i(block: suspend CoroutineScope.() -> Unit) = repeatOnLifecycle(Lifecycle.State.STARTED, block)
