package app.ui.screens

import app.sync.CalendarSyncHandler
import kotlinx.coroutines.CoroutineScope

/** Starting a sync of everything (syncAll), as the coroutine block that a Sync control launches. */
class SyncStartTask(private val controller: CalendarSyncHandler, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.syncAll()
}
