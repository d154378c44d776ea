package app.vault

import device.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Four wrong passcodes are only refused; the fifth locks the vault for 30 s, and then even the right one is refused. */
@RunWith(RobolectricTestRunner::class)
class VaultLockoutTest {
    @Test
    fun theFifthWrongPasscodeLocksOut() = runBlocking {
        AndroidKeyStoreProvider.install()
        val vault = VaultManager(RuntimeEnvironment.getApplication())
        vault.createPasscode("1234")
        vault.lockVault("test")
        repeat(4) { assertFalse(vault.attemptUnlock("0000")) }
        assertFalse(vault.uiState.value)
        val before = System.currentTimeMillis()
        assertFalse(vault.attemptUnlock("0000"))
        assertTrue(vault.uiState.value)
        assertEquals(30_000.0, (vault.lockoutUntilState.value - before).toDouble(), 1_000.0)
        assertFalse(vault.attemptUnlock("1234"))
        assertFalse(vault.unlocked.value)
    }
}
