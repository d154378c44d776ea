package app.mesh

import java.io.File
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.NtripCaster

/** NtripRelay's source client against the caster stand-in, and its own caster passing the stream on. */
@RunWith(RobolectricTestRunner::class)
class NtripRelayTest {
    private val file = File.createTempFile("corrections", ".rtcm").apply { writeBytes(ByteArray(256) { it.toByte() }) }
    private val caster = NtripCaster(0, "user", "secret").addMount("MOUNT", file).start()

    @After
    fun stop() {
        NtripRelay.stop()
        caster.stop()
        file.delete()
    }

    private fun source(password: String) = SourceConfig("ntrip", "127.0.0.1", caster.port(), "MOUNT", "user", password, false)

    private fun awaitState(prefix: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!NtripRelay.statusFlowAlias.value.sourceState.startsWith(prefix) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(NtripRelay.statusFlowAlias.value.sourceState, NtripRelay.statusFlowAlias.value.sourceState.startsWith(prefix))
    }

    @Test
    fun theSourceStreamReachesClientsOfTheLocalCaster() {
        NtripRelay.startClient(RuntimeEnvironment.getApplication(), source("secret"))
        awaitState("connected")
        Socket("127.0.0.1", 2101).use { client ->
            client.soTimeout = 10_000
            client.getOutputStream().write("GET /PLIUSC3 HTTP/1.0\r\n\r\n".toByteArray())
            val input = client.getInputStream()
            assertEquals("ICY 200 OK\r\n\r\n", String(input.readNBytes(14)))
            val bytes = input.readNBytes(300)
            // The file's bytes count up, so a relayed run does too, across the replay as well.
            for (i in 1 until bytes.size) assertEquals((bytes[i - 1] + 1).toByte(), bytes[i])
        }
        assertTrue(NtripRelay.statusFlowAlias.value.sourcing)
    }

    @Test
    fun aRefusedPasswordIsShownAsTheSourceError() {
        NtripRelay.startClient(RuntimeEnvironment.getApplication(), source("wrong"))
        awaitState("error: ")
        assertTrue(NtripRelay.statusFlowAlias.value.sourceState.contains("401"))
    }
}
