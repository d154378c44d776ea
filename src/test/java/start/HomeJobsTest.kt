package start

import app.actions.AppComponents
import app.actions.PeerEntry
import app.identity.IdentityStore
import app.signaling.KeyManager
import app.signaling.SignalingSource
import com.example.securep2pmessenger.network.AuthApiImpl
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

/** The home screen's own jobs: adding a contact by id or from a picked QR image, the own QR code and an app update. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @get:Rule val ends = Start.Ends()

    @get:Rule val backend = Backend()

    private fun unlocked(): android.app.Activity = Start.unlocked(Start.launch())

    @Test
    fun aContactAddedByIdShowsInConnectionsAndItsRequestReachesThePeer() {
        val activity = unlocked()
        val carol = runBlocking { AuthApiImpl().register("C4R", "carol-device", "Carol").token }
        val peer = KeyManager(SignalingSource(PeerEntry(0) as () -> String) { carol })
        Start.command(activity, "type Contact ID = C4R")
        Start.settle(300)
        Start.command(activity, "tap Add contact")
        Start.settle(500)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Add contact"))
        Start.command(activity, "type Name = Carol")
        Start.command(activity, "tap Add")
        Start.settle(2000)
        val request = runBlocking { withTimeout(15_000) { peer.incoming().first { it.type == "contact_invite" } } }
        assertEquals("Ona", request.payload["displayName"])
        Start.command(activity, "tap Back")
        Start.settle(500)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Carol]"))
        runBlocking { AppComponents.contactRepository.removeContact("C4R") }
    }

    @Test
    fun aPickedImageHoldingAContactsQrCodeAsksThatIdToBeAContact() {
        val activity = unlocked()
        val quinn = Backend.peer("Q4R", "Quinn")
        val code = QRCodeWriter().encode("Q4R", BarcodeFormat.QR_CODE, 200, 200)
        val image = File.createTempFile("contact", ".png")
        ImageIO.write(BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 200) for (y in 0 until 200) setRGB(x, y, if (code[x, y]) 0 else 0xFFFFFF)
        }, "png", image)
        Start.command(activity, "tap Contact QR code")
        Start.command(activity, "pick ${image.path}")
        Start.settle(2000)
        val request = runBlocking { withTimeout(15_000) { quinn.incoming().first { it.type == "contact_invite" } } }
        assertEquals(IdentityStore(activity).currentIdentity().id, request.fromUserId)
        runBlocking { AppComponents.contactRepository.removeContact("Q4R") }
    }

    @Test
    fun myQrCodeShowsTheOwnIdUntilClosed() {
        val activity = unlocked()
        val id = IdentityStore(activity).currentIdentity().id
        Start.command(activity, "tap My QR code")
        val dialog = Start.screen(activity)
        assertTrue(dialog, dialog.contains("[QR 512x512]") && dialog.contains(id))
        Start.command(activity, "tap Close")
        assertFalse(Start.screen(activity), Start.screen(activity).contains("[QR"))
    }

    @Test
    fun anUpdateTheBackendOffersIsDownloadedAndHandedToTheInstaller() {
        val apk = File.createTempFile("app", ".apk").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        System.setProperty("start.update", apk.path)
        try {
            val activity = unlocked()
            assertTrue(Start.screen(activity), Start.screen(activity).contains("Update available: 2"))
            Start.command(activity, "tap Download")
            Start.settle(2000)
            val install = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.type == "application/vnd.android.package-archive" }
            assertEquals("content", install.data!!.scheme)
            assertArrayEquals(apk.readBytes(), activity.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() })
            assertFalse(Start.screen(activity), Start.screen(activity).contains("Update available"))
        } finally {
            System.clearProperty("start.update")
            Start.backend.setAppVersion(0, "", "", "", "")
        }
    }
}
