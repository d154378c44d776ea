/*
 * Runs one of four suspend tasks picked by the variant number. The tasks handle an incoming
 * message payload, pass a held request event to a stored action, keep a boolean flag true while
 * awaiting a release, or emit a setting key to a store.
 */
package app.actions

import org.json.JSONObject

class TaskContinuation(private val variant: Int, @JvmField var input: Any?, @JvmField var payload: Any?) {
    // Variants 1 and 2 work on the captured input/payload, variants 0 and 3 only on the call arguments.
    suspend operator fun invoke(first: Any?, second: Any?): Any? = when (variant) {
        0 -> {
            val peerId = first as String
            val payload = second as JSONObject
            // If the database is not ready, the message is not handled and false is returned.
            val handler = if (AppComponents.databaseReady) AppComponents.messageRepository else null
            if (handler != null) {
                val clientMsgId = payload.optString("client_msg_id")
                // A blank or missing conversation_id is passed as null, and a missing
                // burn_after_seconds is passed as 0.
                handler.handleIncoming(peerId, payload.optString("ciphertext"), clientMsgId, payload.optInt("burn_after_seconds", 0), payload.optString("conversation_id").takeIf { !it.isBlank() }, clientMsgId)
                true
            } else false
        }
        1 -> {
            val event = (input as ValueHolder).value as RequestEvent
            (payload as SuspendAction<RequestEvent>).invoke(event)
            Unit
        }
        2 -> {
            val flag = payload as BooleanState
            flag.value = true
            (first as SuspendSwitch).awaitRelease()
            // The flag is reset only after awaitRelease returns normally.
            flag.value = false
            Unit
        }
        else -> {
            val store = first as SettingsSource
            val keys = second as Array<SettingKey>
            val default = SettingKeys.default
            // First key that differs from the default, else the default itself.
            val target = keys.firstOrNull { it != default } ?: default
            // With keys [default, A, B] the store gets A. An empty array, or one holding only the
            // default, emits the default.
            store.emit(target)
            Unit
        }
    }
}
