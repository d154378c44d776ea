// Stand-in for the lifecycle extension the code names androidx.lifecycle.i: runs the block each time the lifecycle is started, handing on to repeatOnLifecycle.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun Lifecycle.i(block: suspend CoroutineScope.() -> Unit) = repeatOnLifecycle(Lifecycle.State.STARTED, block)
