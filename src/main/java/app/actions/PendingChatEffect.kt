package app.actions

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Opens the chat with the peer handed in through SharedStateHolder (from a notification), once. */
class PendingChatEffect(private val navController: T1.B_2, private val peerId: State<Any?>, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val peer = peerId.value as String? ?: return
        SharedStateHolder.stateFlow.value = null
        T1.B_2.j(navController, "chatDetail/$peer/_", null, 6)
    }
}
