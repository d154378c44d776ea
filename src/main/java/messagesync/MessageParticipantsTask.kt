package messagesync

import app.actions.AppComponents

suspend fun MessageParticipantsTask(
    onResult: (String) -> Unit,
    messageGroupId: String,
    fingerprints: List<String>
) {
    val result = try {
        AppComponents.messageRepository.resolveParticipantNames(messageGroupId, fingerprints)
    } catch (_: Throwable) {
        null
    }
    // onResult is never called when resolution throws or returns null.
    if (result != null) onResult(result)
}
