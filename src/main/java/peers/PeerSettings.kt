package peers

import java.util.concurrent.ConcurrentHashMap

/** Which peers are enabled. */
class PeerSettings {
    private val enabled = ConcurrentHashMap<String, Boolean>()

    fun setEnabled(id: String, on: Boolean) {
        enabled[id] = on
    }
}
