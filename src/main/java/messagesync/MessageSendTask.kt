package messagesync

import app.actions.AppComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MessageSendTask(private val contactQuery: String, private val body: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
    // Send failures are swallowed, so the caller gets no success signal.
    try {
        AppComponents.messageRepository.sendContactMessage(
            contactQuery = contactQuery,
            body = body
        )
    } catch (_: Throwable) {
    }
}
}
