package start

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.actions.AppComponents
import app.actions.PeerEntry
import app.signaling.KeyManager
import app.signaling.SignalingSource
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import app.identity.IdentityStore
import app.settings.SettingsStore
import app.vault.VaultManager
import crypto.CredentialStore
import com.example.securep2pmessenger.network.AuthApiImpl
import com.example.securep2pmessenger.network.StoreAndForwardApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The settings page's jobs (passcode, auto-lock, exporting the data, disappearing messages, delivery health, deleting the account), the profile pages and the vault tab's files. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun open(vararg taps: String): Activity = Start.unlocked(Start.launch()).also { run(it, *taps.map { "tap $it" }.toTypedArray()) }

    private fun run(activity: Activity, vararg lines: String) = lines.forEach { Start.command(activity, it); Start.settle(300) }

    private fun assertShows(activity: Activity, vararg texts: String) {
        val screen = Start.screen(activity)
        for (text in texts) assertTrue(screen, screen.contains(text))
    }

    @Test
    fun aWrongCurrentPasscodeIsRefusedAndTheRightOneChangesIt() {
        val activity = open("Settings")
        run(activity, "type Current passcode = 9999", "type New passcode (4-8 digits) = 5678", "type Confirm new passcode = 5678", "tap Change passcode")
        assertShows(activity, "Current passcode is wrong")
        run(activity, "type Current passcode = 1234", "tap Change passcode")
        assertShows(activity, "App passcode changed")
        run(activity, "tap Lock Now", "type Passcode = 5678", "tap Unlock")
        Start.until(activity, "[Settings]")
        assertShows(activity, "[Settings]")
    }

    @Test
    fun theAutoLockTimeoutIsKeptAndTakenByTheVault() {
        val activity = open("Settings", "1 minute", "5 minutes")
        assertShows(activity, "[5 minutes]")
        assertEquals(300_000L, VaultManager.getInstance(activity).autoLockMillis)
        assertEquals(300, SettingsStore(activity).load().autoLockTimeout)
    }

    @Test
    fun theDisappearingMessagesTimerIsKept() {
        val activity = open("Settings", "Off", "1 hour")
        assertShows(activity, "[1 hour]")
        assertEquals(3600, SettingsStore(activity).load().disappearingSeconds)
    }

    @Test
    fun aDeliveryFixOpensItsSystemScreenAndGoesOnceDone() {
        val activity = open("Settings", "Allow background running")
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(activity).nextStartedActivity.action)
        shadowOf(activity.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(activity.packageName, true)
        (activity as LifecycleOwner).lifecycle.let { it as LifecycleRegistry }.apply { handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
        assertFalse(Start.screen(activity), Start.screen(activity).contains("Allow background running"))
    }

    @Test
    fun deletingTheAccountLeavesATombstoneWipesTheKeysIdentityAndContactsAndAsksToUninstall() {
        val activity = open("Settings")
        val identity = IdentityStore(activity).currentIdentity()
        val id = identity.id
        runBlocking { AppComponents.contactRepository.syncContact("Z3D", "Zed") }
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        val keyPair = CredentialStore::class.java.getDeclaredField("keyPair").apply { isAccessible = true }
        val keys = keyPair.get(CredentialStore)
        try {
            run(activity, "tap Delete Account & Burn Everything")
            assertShows(activity, "Burn everything & uninstall?")
            run(activity, "tap BURN")
            Start.settle(2000)
            assertEquals(emptyList<Throwable>(), uncaught)
            val burnt = IdentityStore(activity).currentIdentity()
            assertTrue(burnt.toString(), burnt.id != id && burnt.displayName.isEmpty())
            assertTrue(AppComponents.contactRepository.contacts.value.isEmpty())
            val bob = runBlocking { AuthApiImpl().register("T0MB", "reader-device", "Reader").token }
            assertNotNull(runBlocking { StoreAndForwardApi({ bob }).fetchTombstone(id) })
            assertFalse(crypto.AppKeyStore.isInitialized(activity))
            assertEquals(Intent.ACTION_DELETE, shadowOf(activity).nextStartedActivity.action)
        } finally {
            // This install's identity comes back for the tests after this one, pass or fail, and the app's components,
            // which outlive this test with the deleted account's session, sign in afresh at the next test's start.
            Thread.currentThread().uncaughtExceptionHandler = handler
            IdentityStore(activity).identity.value = identity
            keyPair.set(CredentialStore, keys)
            AppComponents.jwtStore.preferences.edit().clear().commit()
        }
    }

    @Test
    fun theProfileEditorSavesTheNameAndDetails() {
        val activity = open("Ona ·")
        run(activity, "type Display name = Ona B", "type City = Vilnius", "tap Save", "tap Back")
        assertShows(activity, "[Ona B ·")
        assertEquals("Vilnius", SettingsStore(activity).prefs.getString("profile_city", null))
    }

    @Test
    fun exportMyDataWritesTheContactsToAFileAndOffersToShareIt() {
        val activity = open("Settings")
        runBlocking { AppComponents.contactRepository.syncContact("X4V", "Xavi") }
        run(activity, "tap Export my data")
        Start.settle(1000)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://${activity.packageName}.fileprovider/cache/pliusc3_export.json", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        val export = org.json.JSONObject(File(activity.cacheDir, "pliusc3_export.json").readText())
        assertTrue(export.toString(), export.getJSONArray("contacts").toString().contains("Xavi"))
        // The shared file holds no account password.
        assertFalse(export.toString(), export.getJSONObject("account").has("password"))
        runBlocking { AppComponents.contactRepository.removeContact("X4V") }
    }

    @Test
    fun theOwnIdIsCopied() {
        val activity = open("Settings", "Profile", "Copy ID")
        assertShows(activity, "[Copied]")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(IdentityStore(activity).currentIdentity().id, clipboard.primaryClip!!.getItemAt(0).text)
        Start.until(activity, "[Copy ID]")
        assertShows(activity, "[Copy ID]")
    }

    /** The vault tab, unlocked, with notes.txt saved to it through its control. */
    private fun vaultWithAFile(): Activity {
        val activity = open("vault")
        assertShows(activity, "Vault locked")
        run(activity, "type Passcode = 9999", "tap Unlock")
        assertShows(activity, "Wrong passcode")
        val file = File(activity.cacheDir, "notes.txt").apply { writeText("secret") }
        run(activity, "type Passcode = 1234", "tap Unlock", "tap ＋ Save to Vault", "pick $file")
        Start.settle(1000)
        return activity
    }

    @Test
    fun theVaultOpensWithThePasscodeAndAFileSavedToItIsRenamedAndDeletedFromItsMenu() {
        val activity = vaultWithAFile()
        run(activity, "tap notes.txt", "tap Rename", "type Rename = plans.txt", "tap Save")
        Start.settle(1000)
        assertShows(activity, "[plans.txt]")
        run(activity, "tap plans.txt", "tap Delete")
        assertShows(activity, "Delete file?")
        run(activity, "tap Delete")
        Start.settle(1000)
        assertShows(activity, "The vault is empty")
    }

    @Test
    fun aVaultFileOpensThroughTheManifestsFileProvider() {
        val activity = vaultWithAFile()
        run(activity, "tap notes.txt", "tap Open")
        Start.settle(1000)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("secret", activity.contentResolver.openInputStream(opened.data!!)!!.use { String(it.readBytes()) })
    }

    @Test
    fun aFileSentToAContactFromTheVaultReachesThem() {
        val activity = vaultWithAFile()
        val kim = runBlocking {
            val token = AuthApiImpl().register("K1M", "kim-device", "Kim").token
            AppComponents.contactRepository.syncContact("K1M", "Kim")
            KeyManager(SignalingSource(PeerEntry(0) as () -> String) { token })
        }
        run(activity, "tap notes.txt", "tap Send to a contact", "tap Kim")
        val offer = runBlocking { withTimeout(15_000) { kim.incoming().first { it.type == "file_offer" } } }
        assertEquals("notes.txt", offer.payload["name"])
        assertEquals("secret", String(Base64.getDecoder().decode(offer.payload["data"] as String)))
        runBlocking { AppComponents.contactRepository.removeContact("K1M") }
    }

    @Test
    fun aFileKeptInAContactsVaultShowsThemAsAHolder() {
        val activity = vaultWithAFile()
        runBlocking {
            AuthApiImpl().register("K1M", "kim-device", "Kim")
            AppComponents.contactRepository.syncContact("K1M", "Kim")
        }
        run(activity, "tap notes.txt", "tap Keep in someone's Vault")
        assertShows(activity, "Keep in whose Vault?")
        run(activity, "tap Kim")
        Start.settle(1000)
        run(activity, "tap notes.txt", "tap Shared with 1")
        assertShows(activity, "Kim", "[Close]")
        runBlocking { AppComponents.contactRepository.removeContact("K1M") }
    }
}
