package app.transfer

/** A file [fromPeerId] offers to send; [FileTransferManager.resolveOffer] with its [id] saves it. */
class IncomingFileOffer(@JvmField val id: String, @JvmField val fileName: String, @JvmField val size: Long, @JvmField val fromPeerId: String, @JvmField val caption: String?)
