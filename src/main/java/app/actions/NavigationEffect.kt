package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Goes to each route sent through EventChannels while the home screen shows. */
class NavigationEffect(private val navController: T1.B_2, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        EventChannels.`channel$delegate`.collect { route -> T1.B_2.j(navController, route as String, null, 6) }
    }
}
