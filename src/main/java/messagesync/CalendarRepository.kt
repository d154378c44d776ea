package messagesync

import android.content.Context
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.CalendarEventDao

/** The calendar's view model: its events in the database, and the context its tasks save reminders through. */
class CalendarRepository(@JvmField val context: Context) : androidx.lifecycle.ViewModel() {
    @JvmField val dao: CalendarEventDao = AppDatabase.Companion.get(context).calendarEventDao()
}
