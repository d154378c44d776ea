package app.ui.screens

import app.ui.pages.PlainUi
import app.i18n.UiStrings

/** Button contents of the mesh status card. */
object ScreenLabels {
    @JvmField val permissionLabel = c0.a(-1094320983, { _: Any?, c: Any?, _: Any? -> PlainUi.text(UiStrings.tr("Allow nearby Wi-Fi devices"), c); Unit }, false)
}

/** Function0 of a launcher (kind 0: open the battery optimisation settings; 1: ask for the nearby Wi-Fi devices permission). */
class LauncherAction(private val launcher: d.g, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) {
            launcher.launch(android.content.Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        } else {
            launcher.launch("android.permission.NEARBY_WIFI_DEVICES")
        }
        return Unit
    }
}
