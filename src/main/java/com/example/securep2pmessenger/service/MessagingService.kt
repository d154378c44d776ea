package com.example.securep2pmessenger.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The foreground service that keeps messaging (and a running call) alive while the app is in the
 * background. Its ongoing notification says which of the two it holds.
 */
class MessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        callActive = intent?.getBooleanExtra(EXTRA_CALL_ACTIVE, callActive) ?: callActive
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannel(CHANNEL, "Messaging", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle("PliusC3")
            .setContentText(if (callActive) "Call in progress" else "Connected for messages")
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    companion object {
        private const val CHANNEL = "messaging"
        private const val NOTIFICATION_ID = 1001
        private const val EXTRA_CALL_ACTIVE = "call_active"

        @Volatile private var callActive = false

        @JvmStatic
        fun start(context: Context) {
            context.startForegroundService(Intent(context, MessagingService::class.java))
        }

        /** Marks a call as running (or ended) so the service's notification shows it. */
        @JvmStatic
        fun setCallActive(context: Context, active: Boolean) {
            callActive = active
            context.startForegroundService(Intent(context, MessagingService::class.java).putExtra(EXTRA_CALL_ACTIVE, active))
        }
    }
}
