package app.alerts

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.VibrationEffect
import android.os.Vibrator

/** Call alerts: kind 5 plays the ringtone while a call is set up, kind 4 vibrates for an incoming one. */
class Alerter(context: Context, private val kind: Int) {
    private val appContext = context.applicationContext
    private val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    private var ringtone: Ringtone? = null

    fun start() {
        if (kind != 5) return startVibration()
        ringtone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        ringtone?.play()
    }

    fun startVibration() {
        vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 800, 600), 0))
    }

    fun stop() {
        ringtone?.stop()
        ringtone = null
        vibrator?.cancel()
    }

    fun cancel() = stop()
}
