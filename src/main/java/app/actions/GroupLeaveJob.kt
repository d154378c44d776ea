package app.actions

import app.chats.ChatEntry
import app.chats.ChatStore
import app.sync.CalendarSyncHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Leaves a group: it goes from this device, and each other member is told. */
class GroupLeaveJob(private val chat: ChatEntry, private val chatStore: ChatStore, private val messages: CalendarSyncHandler, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        for (member in chatStore.leaveGroup(chat.id, AppComponents.localUserId)) {
            runCatching { messages.sendCommand(member, chat.id, "group_leave") }
        }
    }
}
