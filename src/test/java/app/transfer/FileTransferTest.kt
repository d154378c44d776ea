package app.transfer

import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Backend

/** A file sent to a peer through the stand-in relay arrives as an offer, and saving the offer writes it out. */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    @get:Rule val backend = Backend()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSentFileIsOfferedAndSavedWhereTheUserChose() = runBlocking {
        val bobSignals = Backend.bobSignals()
        val ann = FileTransferManager(context, Backend.signals(), "ANN")
        val bob = FileTransferManager(context, bobSignals, "B0B")
        val source = File(context.cacheDir, "notes.txt").apply { writeText("hello bob") }

        ann.sendFile(android.net.Uri.fromFile(source), "B0B", null)
        val offer = withTimeout(5000) { bobSignals.incoming(50).first() }
        assertTrue(bob.onSignal(offer))
        val target = File(context.filesDir, "saved.txt")
        val notice = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { bob.events.first() } }
        bob.resolveOffer(offer.payload["id"] as String, SaveToUri(android.net.Uri.fromFile(target).toString()))
        assertEquals("Received file: notes.txt", notice.await())
        assertEquals("hello bob", target.readText())
    }
}
