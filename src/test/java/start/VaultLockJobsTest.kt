package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.vault.VaultManager
import java.io.File
import java.security.Permission
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The vault lock's jobs: the idle auto-lock counts the user's taps; the duress passcode set in Settings wipes the vault at the lock screen. */
@RunWith(RobolectricTestRunner::class)
class VaultLockJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun run(activity: Activity, vararg lines: String) = lines.forEach { Start.command(activity, it); Start.settle(300) }

    @Test
    fun tapsKeepTheVaultOpenPastTheTimeoutAndIdlenessStillLocksIt() {
        val activity = Start.unlocked(Start.launch())
        val vault = VaultManager.getInstance(activity)
        // A short timeout in place of the setting's 30 s at least (SettingsJobsTest: the setting reaches autoLockMillis).
        vault.autoLockMillis = 3_000
        repeat(6) { run(activity, "tap Outlined.Chat messages", "tap Outlined.Call calls") }
        assertTrue(vault.unlocked.value)
        Start.until(activity, "Unlock PliusC3")
        assertFalse(vault.unlocked.value)
        assertTrue(Start.screen(activity).contains("Unlock PliusC3"))
    }

    @Test
    fun aDuressPasscodeMustDifferAndAtTheLockScreenItWipesTheVault() {
        val activity = Start.unlocked(Start.launch())
        run(activity, "tap Settings", "type Create a duress passcode = 1234", "type Confirm duress passcode = 1234", "tap Create Duress Passcode")
        assertTrue(Start.screen(activity).contains("Duress PIN must differ"))
        run(activity, "type Create a duress passcode = 4321", "type Confirm duress passcode = 4321", "tap Create Duress Passcode")
        // A file kept in the vault through its tab.
        run(activity, "tap Back", "tap Outlined.Lock vault", "type Passcode = 1234", "tap Unlock", "tap ＋ Save to Vault")
        val file = File(activity.cacheDir, "notes.txt").apply { writeText("secret") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Start.settle(1000)
        val kept = File(activity.filesDir, "vault")
        assertTrue(kept.list()!!.isNotEmpty())
        // restartApp ends the process after the wipe: here the exit is refused, so the test goes on.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("restartApp")
        })
        try {
            run(activity, "tap Settings", "tap Lock Now", "type Passcode = 4321", "tap Unlock")
            Start.settle(1000)
        } finally {
            System.setSecurityManager(null)
        }
        assertFalse(kept.exists())
        assertNull(crypto.AppKeyStore.unwrap(activity, "1234"))
        assertNotNull(crypto.AppKeyStore.unwrap(activity, "4321"))
    }
}
