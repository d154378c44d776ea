package app.actions

import androidx.navigation.NavController
import app.sync.CalendarSyncHandler
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.withContext

class GroupDetailNavigation(private val repository: CalendarSyncHandler, private val memberIds: List<String>, private val contact: PliusC3Contact, private val navController: NavController) {
    suspend operator fun invoke() {
        // The group id is resolved on the repository's dispatcher, and navigation resumes in the
        // caller's context.
        val groupId = withContext(repository.dispatcher, ResolveGroupId(repository, null, memberIds, contact.getId(), null))
        val qPath = "groupDetail/$groupId"
        navController.navigate(qPath)
    }
}
