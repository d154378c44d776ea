package messagesync

import app.actions.AppComponents

suspend fun MessageSendTask(contactQuery: String, body: String) {
    // Send failures are swallowed, so the caller gets no success signal.
    try {
        AppComponents.messageRepository.sendContactMessage(
            contactQuery = contactQuery,
            body = body
        )
    } catch (_: Throwable) {
    }
}
