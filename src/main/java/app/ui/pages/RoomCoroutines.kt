package app.ui.pages

import androidx.compose.runtime.MutableState
import app.i18n.UiStrings
import app.vault.VaultManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The pages shown outside the home tabs: the vault lock ("lock" route) and the terms ("terms" route). */
object RoomCoroutines {
    private const val NO_TEXT_DEFAULTS = 131070

    /**
     * The passcode gate. A new user sets a passcode (4 digits at least, typed twice), which opens an empty vault;
     * a returning user enters it. While [lockedOut] holds, no passcode is tried. [onUnlocked] runs once the vault
     * is open; the lock graph itself moves on through [VaultManager.unlocked].
     */
    @JvmStatic
    fun VaultScreen(vaultManager: VaultManager, lockedOut: Boolean, onUnlocked: Function0<Any?>, modifier: Any?, composer: U.o_2, changed: Int) {
        composer.U(-1330129310)
        val pin = remember(composer) { U.p_2.L("") }
        val confirm = remember(composer) { U.p_2.L("") }
        val error = remember(composer) { U.p_2.L(null) }
        val setup = remember(composer) { U.p_2.L(!vaultManager.hasPasscode()) }
        composer.r(false)
        val isSetup = setup.value as Boolean
        text(UiStrings.tr(if (isSetup) "Create a passcode" else "Unlock PliusC3"), composer)
        PlainUi.field(pin, "Passcode", composer)
        if (isSetup) PlainUi.field(confirm, "Confirm Passcode", composer)
        if (lockedOut) {
            val seconds = (vaultManager.lockoutUntilState.value - System.currentTimeMillis() + 999) / 1000
            text(UiStrings.tr("Locked. Retry in {0}s", maxOf(seconds, 1).toString()), composer)
        }
        (error.value as String?)?.let { text(it, composer) }
        val submit = object : Function0<Any?> {
            override fun invoke(): Any? {
                val entered = pin.value as String
                CoroutineScope(Dispatchers.Main).launch {
                    when {
                        !isSetup -> if (vaultManager.attemptUnlock(entered)) onUnlocked.invoke() else {
                            pin.value = ""
                            error.value = if (vaultManager.uiState.value) null else UiStrings.tr("Wrong passcode")
                        }
                        entered.length < 4 || !entered.all(Char::isDigit) -> error.value = UiStrings.tr("PIN must be at least 4 digits")
                        entered != confirm.value -> error.value = UiStrings.tr("PINs do not match")
                        else -> {
                            vaultManager.createPasscode(entered)
                            onUnlocked.invoke()
                        }
                    }
                }
                return Unit
            }
        }
        S.P0_2.button(submit, null, !lockedOut, label(if (isSetup) "Set up" else "Unlock"), composer, 0)
    }

    /** The terms of use, with a way back. */
    @JvmStatic
    fun InfoScreen(onBack: Function0<Any?>, composer: U.o_2, changed: Int) {
        app.ui.screens.SettingsContent.termsTitle.invoke(composer, 0)
        text(UiStrings.tr("PliusC3 keeps your messages, contacts and files on this phone, encrypted under your passcode. Messages travel end-to-end encrypted; the relay server only holds what it cannot read until it is delivered."), composer)
        S.P0_2.button(onBack, null, true, label("Back"), composer, 0)
    }

    private fun <T> remember(composer: U.o_2, make: () -> T): T {
        var value = composer.L()
        if (value === U.k.a) {
            value = make()
            composer.g0(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun text(value: String, composer: U.o_2) =
        S.i4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, NO_TEXT_DEFAULTS)

    private fun label(key: String) = { _: Any?, composer: Any?, _: Any? -> text(UiStrings.tr(key), composer as U.o_2); Unit }

}
