package app.delivery

import android.content.Context
import android.content.pm.PackageManager

/** The delivery helper app, installed beside this one under its package name with ".delivery" added. */
object DeliveryHelper {
    @JvmStatic
    fun isInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(context.packageName + ".delivery", 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}
