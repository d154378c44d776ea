package app.calls

import app.actions.AppComponents
import app.groupcall.CallPhase
import app.groupcall.GroupCallManager

/** A group call session's report about one peer: kind 1 it connected, kind 2 it dropped out. */
class CallAction(private val manager: GroupCallManager, private val kind: Int) : (String) -> Unit {
    override fun invoke(peerId: String) {
        if (kind == 1) {
            manager.addParticipant(peerId, AppComponents.contactRepository?.get(peerId)?.displayName ?: peerId)
            val state = manager.callState.value
            if (state.phase == CallPhase.CONNECTING || state.phase == CallPhase.RINGING) {
                manager.callState.value = state.copy(phase = CallPhase.CONNECTED)
            }
        } else {
            val state = manager.callState.value
            manager.callState.value = state.copy(members = state.members.filterNot { it.userId == peerId })
        }
    }
}
