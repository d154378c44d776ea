package app.actions

import androidx.navigation.NavController
import app.sync.CalendarSyncHandler
import app.sync.CreateGroupTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Resolves a group id for the given members on the repository's dispatcher and
// opens its detail screen; any failure is ignored.
class LoadGroupDetailAction(
    private val repository: CalendarSyncHandler,
    private val groupIds: List<*>,
    private val navigator: NavController,
) {
    suspend fun run(scope: CoroutineScope) {
        runCatching {
            // CreateGroupTask runs on repository.dispatcher. Its result must be a String, or the
            // cast throws and runCatching drops the navigation.
            val group = withContext(repository.dispatcher, CreateGroupTask(repository, null, groupIds, null, null))
            navigator.navigate("groupDetail/${group as String}")
        }
    }

}
