package app.groupcall

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CallConnectionTest {
    private val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()

    private suspend fun create(connection: CallConnection, offer: Boolean): SessionDescription =
        suspendCancellableCoroutine {
            val observer = SdpResultObserver(it, if (offer) 0 else 1)
            if (offer) connection.peerConnection.createOffer(observer, MediaConstraints())
            else connection.peerConnection.createAnswer(observer, MediaConstraints())
        }

    @Test
    fun offerAnswerAndCandidatesConnectBothSides() = runBlocking {
        val connected = CountDownLatch(2)
        lateinit var caller: CallConnection
        lateinit var callee: CallConnection
        caller = CallConnection(factory, { connected.countDown() }, {}, {}, { callee.peerConnection.addIceCandidate(it) })
        callee = CallConnection(factory, { connected.countDown() }, {}, {}, { caller.peerConnection.addIceCandidate(it) })
        caller.peerConnection.addTrack(factory.createAudioTrack("a", null), listOf("s"))
        callee.peerConnection.addTrack(factory.createAudioTrack("b", null), listOf("s"))

        val offer = create(caller, offer = true)
        assertTrue(offer.description.contains("m=audio"))
        caller.peerConnection.setLocalDescription(SdpResultObserver(null, 2), offer)
        callee.peerConnection.setRemoteDescription(SdpResultObserver(null, 2), offer)
        val answer = create(callee, offer = false)
        callee.peerConnection.setLocalDescription(SdpResultObserver(null, 2), answer)
        caller.peerConnection.setRemoteDescription(SdpResultObserver(null, 2), answer)

        assertTrue(connected.await(5, TimeUnit.SECONDS))
    }
}
