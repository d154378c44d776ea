package app.ui.screens

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The mesh screen's permission effect: with the mesh on, asks for the nearby Wi-Fi devices permission (Android 13+)
 * when it is missing; the answer restarts Wi-Fi Aware (ScreenActionLambda case 20).
 */
class PermissionLaunchEffect(
    private val launcher: d.g,
    private val settingsState: U.U_2<*>,
    private val context: Context,
    completion: Any? = null
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val permission = "android.permission.NEARBY_WIFI_DEVICES"
        if ((settingsState.value as e3.Settings).featureEnabled && Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(permission)
        }
        return Unit
    }
}
