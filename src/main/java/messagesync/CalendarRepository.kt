package messagesync

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.CalendarEventDao

/** The calendar's events, for the calendar screens. */
class CalendarRepository(@JvmField val context: Context) : ViewModel() {
    @JvmField val dao: CalendarEventDao = AppDatabase.Companion.get(context).calendarEventDao()
}
