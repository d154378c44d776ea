package calendar

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.CalendarEventEntity

/**
 * Removes what has outlived its time: burn-after-reading messages whose time is up, and expired statuses.
 * Also keeps each calendar event's reminder: [saveSnapshot] sets it from the saved event, [clean] with an
 * event id drops it.
 */
object AttachmentCleaner {
    suspend fun clean(context: Context) {
        val db = AppDatabase.Companion.get(context)
        val now = System.currentTimeMillis()
        db.messageDao().deleteExpired(now)
        db.statusDao().deleteExpired(now)
    }

    /** Sets the reminder of [event] for its start less its reminder minutes; one already past (or none asked) is dropped. */
    fun saveSnapshot(context: Context, event: CalendarEventEntity, now: Long) {
        val at = event.startAt - event.reminderMinutesBefore * 60_000L
        if (event.reminderMinutesBefore < 0 || at <= now) return clean(context, event.id)
        context.getSystemService(AlarmManager::class.java)!!
            .set(AlarmManager.RTC_WAKEUP, at, reminder(context, event.id, event.title))
    }

    /** Drops the reminder of the event [eventId]. */
    fun clean(context: Context, eventId: String) {
        context.getSystemService(AlarmManager::class.java)!!.cancel(reminder(context, eventId, null))
    }

    private fun reminder(context: Context, eventId: String, title: String?): PendingIntent =
        PendingIntent.getBroadcast(context, eventId.hashCode(),
            Intent(context, ReminderReceiver::class.java).setData(android.net.Uri.parse("event:$eventId")).putExtra("title", title),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
