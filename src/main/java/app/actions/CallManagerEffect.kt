package app.actions

import app.groupcall.CallRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Lets the 1:1 call manager take its call signals while the home screen shows. */
class CallManagerEffect(private val callManager: CallRepository, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        callManager.start()
    }
}
