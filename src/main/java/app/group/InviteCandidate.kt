package app.group

/** A contact that can be invited into the running call. */
data class InviteCandidate(val id: String, val name: String)
