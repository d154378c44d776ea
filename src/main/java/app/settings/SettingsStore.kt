package app.settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Settings kept in the "pliusc3_settings" preferences. Every store in the process shares one
 * [settings] flow, so a change through one is seen by all. Writers save the preference and then
 * set [settings].
 */
open class SettingsStore(context: Context) {
    @JvmField val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("pliusc3_settings", Context.MODE_PRIVATE)

    @JvmField val settings: MutableStateFlow<Settings> = synchronized(SettingsStore::class.java) {
        shared?.takeIf { sharedPrefs === prefs } ?: MutableStateFlow(load()).also { shared = it; sharedPrefs = prefs }
    }

    fun load(): Settings = Settings(
        lockOnBackground = prefs.getBoolean("lock_on_background", false),
        autoLockTimeout = prefs.getInt("auto_lock_timeout", 60),
        callsign = prefs.getString("callsign", null),
        relayAddress = prefs.getString("relay_address", null),
        disappearingSeconds = prefs.getInt("disappearing_seconds", 0),
        meshEnabled = prefs.getBoolean("mesh_enabled", false),
        wifiAwareEnabled = prefs.getBoolean("wifi_aware_enabled", true),
        shareLocation = prefs.getBoolean("share_location", false),
        relayToken = prefs.getString("relay_token", null),
        cotBroadcast = prefs.getBoolean("cot_broadcast", false),
        backgroundCallsEnabled = prefs.getBoolean("background_calls", true),
        permissionsGranted = prefs.getBoolean("permissions_granted", false),
    )

    fun setPermissionsGranted(granted: Boolean) {
        prefs.edit().putBoolean("permissions_granted", granted).apply()
        settings.value = settings.value.copy(permissionsGranted = granted)
    }

    fun setMeshEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("mesh_enabled", enabled).apply()
        settings.value = settings.value.copy(meshEnabled = enabled)
    }

    fun setShareLocation(enabled: Boolean) {
        prefs.edit().putBoolean("share_location", enabled).apply()
        settings.value = settings.value.copy(shareLocation = enabled)
    }

    fun setCotBroadcast(enabled: Boolean) {
        prefs.edit().putBoolean("cot_broadcast", enabled).apply()
        settings.value = settings.value.copy(cotBroadcast = enabled)
    }

    private companion object {
        var shared: MutableStateFlow<Settings>? = null
        var sharedPrefs: SharedPreferences? = null
    }
}
