package app.groupcall

data class Participant(@JvmField val userId: String, @JvmField val name: String, @JvmField val muted: Boolean, @JvmField val video: Boolean)
