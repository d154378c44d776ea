/*
 * Runs a startup sequence once it is started as a coroutine through invoke. If progress is false,
 * it calls navController.i with "lock" and stops. Otherwise it sets open to true, calls
 * navController.i with "main", waits 850 ms and clears open again. Then, once per activity
 * instance, it may ask for a battery-optimization exemption and may post an autostart prompt and
 * an identity-reset prompt to the main looper. Each of these prompt steps swallows its own
 * failure.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import app.common.AutostartPrompt
import app.device.AutostartHelper
import com.example.securep2pmessenger.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal class BatteryPromptCoroutine(private val navController: T1.B_2, private val activity: MainActivity?, private val progress: MutableState<Boolean>, private val open: MutableState<Boolean>, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    /**
     * Runs run() with the given continuation and returns either its result or the suspension
     * marker; the scope argument is ignored, and completion must be a Continuation<Unit> or the
     * cast throws.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        if (!progress.value) {
            navController.i("lock", ActionLambda(7)); return
        }
        open.value = true
        navController.i("main", ActionLambda(6))
        delay(850)
        open.value = false
        // The prompts below are shown only once per activity instance.
        val activity = activity
        if (activity != null && !activity.startupPromptsShown) {
            // The flag is set before any prompt, so a prompt that throws is still not retried on a
            // later run.
            activity.startupPromptsShown = true
            permissionsWatcher@ run {
                try {
                    val pm = activity.getSystemService("power") as PowerManager
                    // The exemption request is opened only when the app is not yet exempt.
                    if (!pm.isIgnoringBatteryOptimizations(activity.packageName)) {
                        @Suppress("BatteryLife")
                        activity.startActivity(Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${activity.packageName}")))
                    }
                } catch (t: Throwable) {
                    // failure is ignored
                }
            }
            run autostartWatcher@{
                try {
                    // The manufacturer name is lowercased before the lookup, so only lowercase
                    // keys can match.
                    if (!AutostartHelper.AUTOSTART_BRANDS.containsKey(Build.MANUFACTURER.lowercase())) return@autostartWatcher
                    val pm = activity.getSystemService("power") as PowerManager
                    // The autostart prompt needs the exemption to already be in place. The check
                    // runs right after the request above is launched, before the user can answer
                    // it.
                    if (!pm.isIgnoringBatteryOptimizations(activity.packageName)) return@autostartWatcher
                    val prefs = activity.getSharedPreferences("pliusc3_prefs", Context.MODE_PRIVATE)
                    if (prefs.getBoolean("autostart_prompted", false)) return@autostartWatcher
                    // For example, the autostart prompt is posted 1.5 s after this point, while
                    // the identity prompt below is posted 3.5 s after it, so the autostart prompt
                    // comes first.
                    Handler(activity.mainLooper).postDelayed(AutostartPrompt(activity, 4, prefs), 1_500)
                } catch (t: Throwable) {
                    // failure is ignored
                }
            }
            try {
                val prefs = activity.applicationContext.getSharedPreferences("pliusc3_identity_reset", Context.MODE_PRIVATE)
                // This return leaves run() itself, which is safe only because this block is the
                // last step.
                if (!prefs.getBoolean("pending", false)) return
                Handler(activity.mainLooper).postDelayed(IdentityResetPrompt(activity, 1), 3_500)
            } catch (t: Throwable) {
                // failure is ignored
            }
        }
    }

}
