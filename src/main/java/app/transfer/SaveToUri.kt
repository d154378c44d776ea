package app.transfer

/** Where an accepted file offer is written: a content Uri the user picked. */
data class SaveToUri(val uri: String)
