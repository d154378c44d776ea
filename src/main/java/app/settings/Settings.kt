package app.settings

/**
 * The app's settings, kept in SharedPreferences by [SettingsStore]. The mesh screen and the ATAK
 * listener read the same values under their e3 names: featureEnabled is [meshEnabled] and
 * atakEnabled is [cotBroadcast].
 */
data class Settings(
    @JvmField val lockOnBackground: Boolean = false,
    @JvmField val autoLockTimeout: Int = 60,
    @JvmField val callsign: String? = null,
    @JvmField val relayAddress: String? = null,
    @JvmField val disappearingSeconds: Int = 0,
    @JvmField val meshEnabled: Boolean = false,
    @JvmField val wifiAwareEnabled: Boolean = true,
    @JvmField val shareLocation: Boolean = false,
    @JvmField val relayToken: String? = null,
    @JvmField val cotBroadcast: Boolean = false,
    @JvmField val backgroundCallsEnabled: Boolean = true,
    @JvmField val permissionsGranted: Boolean = false,
) : e3.Settings(meshEnabled, cotBroadcast) {
    companion object {
        /** copy with a mask: each set bit keeps that argument's field from [s] (bit 0 the first). */
        @JvmStatic
        fun copyWith(
            s: Settings, lockOnBackground: Boolean, autoLockTimeout: Int, callsign: String?, relayAddress: String?,
            disappearingSeconds: Int, meshEnabled: Boolean, wifiAwareEnabled: Boolean, shareLocation: Boolean,
            relayToken: String?, cotBroadcast: Boolean, backgroundCallsEnabled: Boolean, permissionsGranted: Boolean, mask: Int,
        ): Settings = Settings(
            if (mask and 1 != 0) s.lockOnBackground else lockOnBackground,
            if (mask and 2 != 0) s.autoLockTimeout else autoLockTimeout,
            if (mask and 4 != 0) s.callsign else callsign,
            if (mask and 8 != 0) s.relayAddress else relayAddress,
            if (mask and 16 != 0) s.disappearingSeconds else disappearingSeconds,
            if (mask and 32 != 0) s.meshEnabled else meshEnabled,
            if (mask and 64 != 0) s.wifiAwareEnabled else wifiAwareEnabled,
            if (mask and 128 != 0) s.shareLocation else shareLocation,
            if (mask and 256 != 0) s.relayToken else relayToken,
            if (mask and 512 != 0) s.cotBroadcast else cotBroadcast,
            if (mask and 1024 != 0) s.backgroundCallsEnabled else backgroundCallsEnabled,
            if (mask and 2048 != 0) s.permissionsGranted else permissionsGranted,
        )
    }
}
