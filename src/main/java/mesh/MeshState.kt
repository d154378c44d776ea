package mesh

/** The mesh settings card's switches: mesh mode, position sharing and the ATAK bridge. */
data class MeshState(
    @JvmField val enabled: Boolean,
    @JvmField val sharePosition: Boolean,
    @JvmField val atakBridge: Boolean,
)
