package app.ui.screens

import android.content.Context
import app.actions.AppComponents
import app.i18n.UiStrings
import com.example.securep2pmessenger.network.InviteApi
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Redeeming an invite code, as the coroutine block that InviteLaunchAction launches: the code's owner gets a contact
 * request; result tells whether it worked, message what to show; started is cleared at the end.
 */
class SendInviteTask(
    private val api: InviteApi,
    private val code: String,
    private val result: BooleanState,
    private val message: BooleanState,
    private val context: Context,
    private val started: BooleanState,
    completion: Any? = null
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { redeem() }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    private suspend fun redeem() {
        try {
            val invite = api.redeem(code.trim())
            val name = invite.displayName.ifBlank { invite.pliusc3Id.take(8) }
            AppComponents.contactRepository.addOutgoingRequest(invite.pliusc3Id, name)
            message.setValue(UiStrings.tr("Invite accepted - contact request sent to {0}.", name))
            result.setValue(true)
        } catch (e: java.io.IOException) {
            message.setValue(e.message ?: UiStrings.tr("Couldn't redeem the invite."))
            result.setValue(false)
        } finally {
            started.setValue(false)
        }
    }
}
