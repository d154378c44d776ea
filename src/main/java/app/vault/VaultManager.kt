package app.vault

import android.content.Context
import android.content.Intent
import app.actions.AppComponents
import com.example.securep2pmessenger.data.local.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import crypto.AppKeyStore
import storage.Vault

class VaultManager(context: Context) {

    val appContext = context.applicationContext

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var ready = true
    val vaultStore = VaultStore(appContext)
    val vault = Vault(appContext)

    private val unlockedState = MutableStateFlow(false)
    @JvmField val unlocked = unlockedState.asStateFlow()
    val duressState = MutableStateFlow(false)
    val duress = duressState.asStateFlow()

    val lastActivityState = MutableStateFlow(0L)

    @JvmField @Volatile var autoLockMillis: Long = 60_000L
    // When the current lockout ends (ms, 0 for none): the lock screen's "Locked. Retry in {0}s".
    val lockoutUntilState = MutableStateFlow(0L)
    // Whether a lockout holds: the lock screen's state, cleared by refreshLockout once it ends.
    @JvmField val uiState = MutableStateFlow(false)

    @Volatile private var locked = false

    private var idleJob: Job? = null

    @Volatile var busy = false

    // Set when the delivery helper's download is started from settings.
    @JvmField var helperRequested = false

    fun hasPasscode(): Boolean = AppKeyStore.isInitialized(appContext)

    /** First start: the app passcode is set on an empty vault, which is then open. */
    suspend fun createPasscode(pin: String) {
        withContext(Dispatchers.IO) { wipeAndPrepare(pin) }
        startIdleWatch()
    }

    /** The passcode becomes [pin]: the master key, unwrapped under [current], is kept wrapped under [pin]; false when [current] is wrong. */
    fun changePasscode(current: String, pin: String): Boolean {
        val master = AppKeyStore.unwrap(appContext, current) ?: return false
        AppKeyStore.initialize(appContext, pin, master)
        return true
    }

    private fun checkDuress(pin: String): Boolean = vaultStore.matches("duress", pin)

    // The master key unwraps only under the right PIN.
    private fun verifyPin(pin: String): Boolean = AppKeyStore.unwrap(appContext, pin) != null

    private fun unlockVault(pin: String) {
        AppKeyStore.sessionKey = AppKeyStore.unwrap(appContext, pin)
    }

    // Everything keyed from the old master key is gone; a new one is made under pin and opened.
    private fun wipeAndPrepare(pin: String) {
        lockVault("duress")
        AppKeyStore.wipe(appContext)
        runCatching { vault.wipe() }
        vaultStore.initialize(pin)
        AppKeyStore.initialize(appContext, pin)
        unlockVault(pin)
    }

    fun lockVault(reason: String) {
        val background = reason == "idle-timeout" || reason == "background"
        idleJob?.cancel(); idleJob = null
        unlockedState.value = false
        // Background locks keep the key and database open; all others drop them.
        if (!background) {
            runCatching {
                synchronized(AppComponents.INSTANCE) {
                    // The key bytes are zeroed before the reference is dropped, and the lock on
                    // AppComponents keeps this and the database close together.
                    AppKeyStore.sessionKey?.fill(0)
                    AppKeyStore.sessionKey = null
                    runCatching { AppDatabase.Companion.closeInstance() }
                    AppComponents.databaseReady = false
                }
            }
        }
        // The decrypted view cache is removed on every lock, background ones included.
        runCatching { File(appContext.cacheDir, "vault_view").deleteRecursively() }
    }

    suspend fun activateDuressMode(pin: String) {
        withContext(Dispatchers.IO) { wipeAndPrepare(pin) }
        duressState.value = true
        startIdleWatch()
    }

    fun touchActivity() { lastActivityState.value = System.currentTimeMillis() }

    fun restartApp() {
        runCatching {
            val launch = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            launch?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            appContext.startActivity(launch)
        }
        // The process exits even if the launch intent is missing or fails to start.
        Runtime.getRuntime().exit(0)
    }

    fun startIdleWatch() {
        unlockedState.value = true
        touchActivity()
        // Cancels any earlier watcher so only one loop runs.
        idleJob?.cancel()
        idleJob = scope.launch {
            while (isActive) {
                val timeout = autoLockMillis
                // A non-positive timeout disables idle locking, but the loop keeps polling so a
                // later timeout change takes effect.
                if (timeout <= 0) { delay(5_000); continue }
                // Polls every 1–5 s, so with the 60 s default the vault locks at most about 5 s
                // after the timeout passes.
                delay(timeout.coerceIn(1_000, 5_000))
                // Never locks while already locked or while busy is set.
                if (!unlockedState.value || busy) continue
                if (System.currentTimeMillis() - lastActivityState.value >= timeout) {
                    lockVault("idle-timeout")
                }
            }
        }
    }

    suspend fun attemptUnlock(pin: String): Boolean {
        if (pin.isBlank()) return false
        val now = System.currentTimeMillis()

        // Duress PIN: lock, wipe stored data and restart the app.
        if (withContext(Dispatchers.IO) { checkDuress(pin) }) {
            lockVault("duress")
            AppKeyStore.wipe(appContext)
            runCatching { vault.wipe() }
            runCatching { VaultStore(appContext).initialize(pin) }
            runCatching { AppKeyStore.initialize(appContext, pin) }
            restartApp()
            return true
        }

        val prefs = vaultStore.prefs
        val lockedUntil = prefs.getLong(KEY_LOCKOUT_UNTIL, 0L)
        // The lockout is checked before verifyPin, so no PIN is verified while locked out; the
        // duress check above runs first regardless.
        if (lockedUntil > now) { setLockout(lockedUntil); return false }

        val ok = withContext(Dispatchers.IO) { verifyPin(pin) }
        if (!ok) {
            val fails = prefs.getInt(KEY_FAILED_ATTEMPTS, 0) + 1
            val edit = prefs.edit().putInt(KEY_FAILED_ATTEMPTS, fails)
            var until = 0L
            // Exponential backoff after repeated failures, capped at one hour.
            if (fails >= LOCKOUT_FREE_ATTEMPTS) {
                // Worked example: failures 1–4 set no lockout, the 5th locks 30 s, the 6th 60 s,
                // the 7th 120 s; from the 12th on, 30 s shl 7 is 3,840,000 ms, which is capped to
                // 3,600,000.
                val exp = minOf(fails - LOCKOUT_FREE_ATTEMPTS, 7)
                val delayMs = (LOCKOUT_BASE_MS shl exp).coerceAtMost(LOCKOUT_MAX_MS)
                until = now + delayMs
                edit.putLong(KEY_LOCKOUT_UNTIL, until)
            }
            // commit() writes synchronously, so the failure count and lockout are stored before
            // this returns false.
            edit.commit()
            setLockout(until)
            return false
        }

        withContext(Dispatchers.IO) { unlockVault(pin) }

        prefs.edit().remove(KEY_FAILED_ATTEMPTS).remove(KEY_LOCKOUT_UNTIL).apply()
        setLockout(0L)
        startIdleWatch()
        return true
    }

    private fun setLockout(until: Long) {
        lockoutUntilState.value = until
        uiState.value = until > System.currentTimeMillis()
    }

    /** Publishes the stored lockout, so that one set before a restart holds and one that has run out ends. */
    fun refreshLockout() = setLockout(vaultStore.prefs.getLong(KEY_LOCKOUT_UNTIL, 0L))

    companion object cache {
        @Volatile private var instance: VaultManager? = null

        fun getInstance(context: Context): VaultManager =
            instance ?: synchronized(this) { instance ?: VaultManager(context).also { instance = it } }

        private const val KEY_FAILED_ATTEMPTS = "failed_attempts"
        private const val KEY_LOCKOUT_UNTIL = "lockout_until"
        private const val LOCKOUT_FREE_ATTEMPTS = 5
        private const val LOCKOUT_BASE_MS = 30_000L
        private const val LOCKOUT_MAX_MS = 3_600_000L
    }
}
