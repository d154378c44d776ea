package app.groupcall

/** Push-to-talk for a group call: the microphone is open only while the talk button is held. */
class GroupCallController(private val session: GroupCallSession) {
    fun setActive(active: Boolean) {
        session.setMuted(!active)
    }
}
