package testing

import app.actions.PeerEntry
import app.actions.SignalingTokenProvider
import app.auth.AuthRepository
import app.identity.IdentityStore
import app.signaling.KeyManager
import app.signaling.SignalingSource
import app.tokens.JwtStore
import app.tokens.TokenStore
import com.example.securep2pmessenger.network.AuthApiImpl
import com.example.securep2pmessenger.network.StoreAndForwardApi
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import servers.BackendServer

/** Test helper: the stand-in backend on loopback for one test, named by backend.url, and signalling clients over its relay. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer(0).start()
        System.setProperty("backend.url", server.url())
    }

    override fun after() {
        System.clearProperty("backend.url")
        server.stop()
    }

    companion object {
        /** This device's user's sign-in. */
        fun auth() = RuntimeEnvironment.getApplication().let { AuthRepository(JwtStore(it), TokenStore(it), IdentityStore(it), AuthApiImpl()) }

        /** This device's user's signalling client. */
        fun signals(auth: AuthRepository = auth()) = KeyManager(SignalingSource(PeerEntry(0) as () -> String, SignalingTokenProvider(auth)))

        /** A second user, Bob (B0B), registered on the backend, and his signalling client. */
        suspend fun bobSignals(): KeyManager {
            val bobToken = AuthApiImpl().register("B0B", "bob-device", "Bob").token
            return KeyManager(SignalingSource(PeerEntry(0) as () -> String) { bobToken })
        }

        /** A second user [id] named [name], registered on the backend, and their signalling client. */
        fun peer(id: String, name: String): KeyManager {
            val token = runBlocking { AuthApiImpl().register(id, "$id-device", name).token }
            return KeyManager(SignalingSource(PeerEntry(0) as () -> String) { token })
        }

        /** Bob's store-and-forward client on the relay. */
        suspend fun bobRelay(): StoreAndForwardApi {
            val bobToken = AuthApiImpl().register("B0B", "bob-device", "Bob").token
            return StoreAndForwardApi({ bobToken })
        }
    }
}
