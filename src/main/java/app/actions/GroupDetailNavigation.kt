/*
 * Resolves a group id for the given member ids and contact on the repository's dispatcher, then
 * navigates to that group's detail screen.
 */
package app.actions

import androidx.navigation.NavController
import app.sync.CalendarSyncHandler
import app.sync.CreateGroupTask as ResolveGroupId
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GroupDetailNavigation(private val repository: CalendarSyncHandler, private val memberIds: List<String>, private val contact: PliusC3Contact, private val navController: NavController, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend operator fun invoke() {
        val groupId = withContext(repository.dispatcher, ResolveGroupId(repository, null, memberIds, contact.id, null))
        // A group id of 42 gives the route "groupDetail/42". navigate throws if the graph has no
        // matching destination.
        val qPath = "groupDetail/$groupId"
        navController.navigate(qPath)
    }
}
