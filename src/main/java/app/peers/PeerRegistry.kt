package app.peers

import java.util.concurrent.ConcurrentHashMap

/** Known peers and whether each is active. */
class PeerRegistry {
    @JvmField val peers = ConcurrentHashMap<String, Boolean>()

    fun setActive(id: String, active: Boolean) {
        peers[id] = active
    }
}
