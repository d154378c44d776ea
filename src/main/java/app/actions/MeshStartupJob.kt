package app.actions

import android.content.Context
import kotlinx.coroutines.flow.Flow
import androidx.navigation.NavController as Navigator
import app.actions.NavigationEventCollector as ActionCollector

/** Collects [startupFlow] into a collector bound to the app context and [prefsStore]. */
class MeshStartupJob(
    private val startupFlow: Flow<Any>,
    private val appContext: Context,
    private val prefsStore: Navigator,
) {

    suspend fun run() {
        // Suspends until startupFlow completes or the collector throws.
        startupFlow.collect(ActionCollector(appContext, prefsStore, 1))
    }
}
