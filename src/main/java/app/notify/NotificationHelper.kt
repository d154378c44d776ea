package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** The app's notification channels; [schedule] sets them up before the first message or call can notify. */
class NotificationHelper(private val context: Context) : app.keys.KeyRepository {
    fun schedule() {
        b3.NotificationHelper.createChannel(context)
        context.getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT))
    }
}
