package app.sync

import kotlinx.coroutines.CoroutineScope

/**
 * Finds the group whose members are [memberIds] (and [contactId] when given), or creates it; the
 * result is the group's id. Run with withContext on the repository's dispatcher.
 */
class CreateGroupTask(
    private val repository: CalendarSyncHandler,
    private val name: String?,
    private val memberIds: List<*>,
    private val contactId: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        repository.findOrCreateGroup(name, (memberIds.map { it.toString() } + listOfNotNull(contactId)).distinct())
}
