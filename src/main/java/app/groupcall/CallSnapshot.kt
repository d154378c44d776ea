package app.groupcall

/** The group call as the UI sees it: IDLE with no call, else the call, its phase and who joined. */
data class CallSnapshot(
    @JvmField val callId: String = "",
    @JvmField val groupId: String = "",
    @JvmField val groupName: String = "",
    @JvmField val phase: CallPhase = CallPhase.IDLE,
    @JvmField val members: List<Participant> = emptyList(),
    @JvmField val muted: Boolean = false,
    @JvmField val speakerOn: Boolean = false,
    @JvmField val video: Boolean = false,
    @JvmField val pushToTalk: Boolean = false,
    // An incoming call: who rings, and the key its invite was signed with.
    @JvmField val callerName: String = "",
    @JvmField val authKey: String = "",
)
