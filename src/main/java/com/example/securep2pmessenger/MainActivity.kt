package com.example.securep2pmessenger

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt
import androidx.lifecycle.lifecycleScope
import app.actions.AppStartupAction
import app.actions.DeferredAction
import app.actions.HomeScreenKt
import app.vault.VaultManager
import kotlinx.coroutines.launch

// The launcher: opens the vault, watches the settings and shows the lock screen.
class MainActivity : ComponentActivity() {
    // The unlock prompts (battery, autostart, identity reset) run once per activity.
    var startupPromptsShown = false

    private val vaultManager: VaultManager by lazy(DeferredAction(1, this) as () -> VaultManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vault = vaultManager
        lifecycleScope.launch { AppStartupAction(this@MainActivity)(this) }
        ComponentActivityKt.setContent(this, null) { composer: Any?, _: Any? ->
            HomeScreenKt.LockScreen(vault, composer as U.o_2, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        V.ActiveChatState.isActive = true
    }

    override fun onPause() {
        V.ActiveChatState.isActive = false
        super.onPause()
    }

    // A touch or key marks use, so the idle auto-lock counts from the user's last one.
    override fun onUserInteraction() {
        super.onUserInteraction()
        vaultManager.touchActivity()
    }

    // With "Lock on background" on, leaving the app locks it (a background lock: the key and database stay open).
    override fun onStop() {
        if (app.settings.SettingsStore(this).load().lockOnBackground) vaultManager.lockVault("background")
        super.onStop()
    }

    companion object {
        // Read by DeferredAction before it opens the vault, which loads this class first.
        @JvmField var instanceId = 0
    }
}
