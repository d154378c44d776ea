package app.model

/** An identity picked in a list. */
data class IdentityEntry(@JvmField val id: String)
