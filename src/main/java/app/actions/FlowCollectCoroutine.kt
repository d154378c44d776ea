/*
 * Collects the transfer manager's events forever, handing each one to a StartupAction built with
 * the app context.
 */
package app.actions

import android.content.Context
import app.common.StartupAction
import app.transfer.FileTransferManager as EventBus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class FlowCollectCoroutine(private val eventBus: EventBus, private val appContext: Context, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)


    /**
     * The Nothing return type means the events flow's collect never returns normally, so run()
     * ends only by cancellation or an exception.
     */
    suspend fun run(): Nothing {
        eventBus.events.collect(StartupAction(3, appContext))
    }
}
