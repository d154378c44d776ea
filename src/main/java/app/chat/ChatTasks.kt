package app.chat

import android.content.Context
import app.actions.AppComponents
import com.example.securep2pmessenger.data.local.AppDatabase
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The open chat's jobs, started in its view model's scope by SearchQueryHandler.

private fun start(completion: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** Sends a text to the chat's peer; a failure shows in the chat. */
class SendTextTask(private val chat: ChatViewModel, private val text: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = start(completion) {
        if (text.isBlank() || chat.isSendingDisabled) return@start
        try {
            AppComponents.messageRepository.sendContactMessage(chat.peerId, text.trim())
        } catch (t: Throwable) {
            chat.error.value = t.message ?: t.toString()
        }
    }
}

/** Deletes the selected messages. */
class MessagesTask(private val chat: ChatViewModel, private val ids: List<String>, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = start(completion) {
        val dao = AppDatabase.Companion.get(AppComponents.container.context).messageDao()
        for (id in ids) dao.deleteById(id)
    }
}

/** Deletes one message. */
class MessageTask(private val chat: ChatViewModel, private val id: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = start(completion) {
        AppDatabase.Companion.get(AppComponents.container.context).messageDao().deleteById(id)
    }
}

/** Tells the peer typing stopped once nothing was typed for 5 seconds. */
class TypingTimeoutTask(private val chat: ChatViewModel, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = start(completion) {
        delay(5_000)
        chat.stopTyping()
    }
}
