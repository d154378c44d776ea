package messagesync

import app.actions.AppComponents
import calendar.AttachmentCleaner
import java.util.Locale

suspend fun ConversationDeleteTask(store: CalendarRepository, contactQuery: String) {
    val repository = try {
        AppComponents.messageRepository
    } catch (_: Throwable) {
        null
    }
    if (repository != null) {
        // Only a chat holding at least one message goes on to the server step. A failed fetch
        // counts as no messages.
        val hasMessages = try {
            AppComponents.messageRepository.fetchChat(contactQuery).size > 0
        } catch (_: Throwable) {
            false
        }
        if (hasMessages) {
            val existsOnServer = try {
                repository.contactExists(contactQuery)
            } catch (_: Throwable) {
                false
            }
            if (existsOnServer) {
                try {
                    repository.deleteContact(contactQuery)
                } catch (_: Throwable) {
                }
            } else {
                // Uses Locale.ROOT so the upper-cased own id does not change with the device
                // locale.
                val selfId = try {
                    AppComponents.identityStore.currentIdentity().id
                        .uppercase(Locale.ROOT)
                } catch (_: Throwable) {
                    null
                }
                if (selfId != null) {
                    try {
                        repository.sendContactMessage(contactQuery, selfId)
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    }
    // Always clean up local data, even if the server call failed.
    try {
        // If cleaning throws, the dao delete below is skipped too.
        AttachmentCleaner.clean(store.context, contactQuery)
        store.dao.delete(contactQuery)
    } catch (_: Throwable) {
    }
}
