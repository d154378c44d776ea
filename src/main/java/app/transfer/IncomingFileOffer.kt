package app.transfer

/** A file a peer offers to send, waiting for the user to accept it. */
data class IncomingFileOffer(@JvmField val id: String)
