package app.actions

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Goes to the route handed in through SharedFlowHolder (from a notification or another screen), once. */
class PendingNavigationEffect(private val navController: T1.B_2, private val route: State<Any?>, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val target = route.value as String? ?: return
        SharedFlowHolder.stateFlow.value = null
        T1.B_2.j(navController, target, null, 6)
    }
}
