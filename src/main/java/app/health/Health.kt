package app.health

import android.app.Activity
import android.content.Context
import android.os.Build

/** What keeps messages from arriving, in the order the delivery-health screen offers its fixes. */
enum class HealthFix { BATTERY_OPTIMIZATION, AUTOSTART, INSTALL_HELPER, NOTIFICATION_PERMISSION, NOTIFICATION_SETTINGS }

/** The fixes this device still needs; none when delivery is healthy. */
data class HealthReport(@JvmField val fixes: List<HealthFix>)

/** A vendor's autostart screen, where this device has one. */
object AutostartSettings {
    /** Opens the vendor's autostart screen; false when the device has none that resolves. */
    @JvmStatic
    fun tryOpen(context: Context): Boolean {
        val intent = android.content.Intent("android.settings.AUTO_START_SETTINGS").addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }
}

/** The notification permission (Android 13 and later). */
object NotificationPermission {
    @JvmStatic
    fun request(context: Context) {
        if (Build.VERSION.SDK_INT >= 33 && context is Activity) {
            context.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 4301)
        }
    }
}
