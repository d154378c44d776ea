package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import messagesync.MessageSendTask

/** Sends a forwarded text to one peer as a chat message (a coroutine block for launch). */
class ForwardTextTask(private val peerId: String, private val text: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { MessageSendTask(peerId, text).run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
