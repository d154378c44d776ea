package app.diagnostics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import app.health.HealthFix
import app.health.HealthReport

/** Checks what keeps messages from arriving while the app is in the background. */
object HealthChecker {
    @JvmStatic
    fun check(context: Context): HealthReport {
        val app = context.applicationContext
        val fixes = mutableListOf<HealthFix>()
        val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (power != null && !power.isIgnoringBatteryOptimizations(app.packageName)) fixes += HealthFix.BATTERY_OPTIMIZATION
        if (!app.getSharedPreferences("pliusc3_delivery_health", 0).getBoolean("autostart_confirmed", false)) fixes += HealthFix.AUTOSTART
        if (Build.VERSION.SDK_INT >= 33 && app.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            fixes += HealthFix.NOTIFICATION_PERMISSION
        } else if ((app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?)?.areNotificationsEnabled() == false) {
            fixes += HealthFix.NOTIFICATION_SETTINGS
        }
        return HealthReport(fixes)
    }
}
