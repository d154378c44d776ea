package app.mesh

/**
 * Asks [AwareRegistry] to connect to [ipv4]:[port]; the result and any
 * failure are ignored.
 */
internal suspend fun drawRemoteLookupMatch(
    ipv4: String,
    port: Int,
) {
    // A failed connect is swallowed, so the caller never sees it.
    try {
        MeshManager.connectToPeer(ipv4, port)
    } catch (_: Throwable) {}
}
