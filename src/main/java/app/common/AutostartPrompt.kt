package app.common

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import app.device.AutostartHelper
import app.i18n.UiStrings
import com.example.securep2pmessenger.MainActivity

/** Kind 4: asks once to allow autostart on phones whose maker stops background apps; "autostart_prompted" records it. */
class AutostartPrompt(private val activity: MainActivity, private val kind: Int, private val prefs: SharedPreferences) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        prefs.edit().putBoolean("autostart_prompted", true).apply()
        val component = AutostartHelper.AUTOSTART_BRANDS[Build.MANUFACTURER.lowercase()] ?: return
        AlertDialog.Builder(activity)
            .setTitle(UiStrings.tr("Allow background running"))
            .setMessage(UiStrings.tr("Your phone brand closes background apps aggressively. If messages start arriving late, allow PliusC3 to auto-start."))
            .setPositiveButton(UiStrings.tr("Open settings")) { _, _ ->
                runCatching { activity.startActivity(Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
            .setNegativeButton(UiStrings.tr("Later"), null)
            .show()
    }
}
