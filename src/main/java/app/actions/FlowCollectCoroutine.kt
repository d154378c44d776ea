package app.actions

import android.content.Context
import app.common.StartupAction
import app.events.EventBus

internal class FlowCollectCoroutine(private val eventBus: EventBus, private val appContext: Context) {

    /**
     * Never returns normally; ends only by cancellation or a thrown exception.
     */
    suspend fun run(): Nothing {
        eventBus.events.collect(StartupAction(3, appContext))
    }
}
