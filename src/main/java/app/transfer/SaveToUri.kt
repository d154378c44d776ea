package app.transfer

/** Where an accepted file offer is saved: a content or file Uri, as text. */
class SaveToUri(@JvmField val uri: String)
