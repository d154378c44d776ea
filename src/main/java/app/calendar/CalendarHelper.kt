package app.calendar

import app.i18n.UiStrings
import com.example.securep2pmessenger.data.local.CalendarEventEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Which days the calendar's events fall on. */
object CalendarHelper {
    /** The events the calendar shows. */
    @JvmField val items: MutableList<CalendarEventEntity> = java.util.concurrent.CopyOnWriteArrayList()

    /** True when [day] lies between the event's start and its end (its start when it has none), in local time. */
    @JvmStatic
    fun occursOn(event: CalendarEventEntity, day: LocalDate): Boolean {
        val zone = ZoneId.systemDefault()
        val start = Instant.ofEpochMilli(event.startAt).atZone(zone).toLocalDate()
        val end = Instant.ofEpochMilli(event.endAt ?: event.startAt).atZone(zone).toLocalDate()
        return !day.isBefore(start) && !day.isAfter(end)
    }

    /** The event as a member reads it in the chat: its title and start (the day alone when all day), and its notes. */
    @JvmStatic
    fun text(event: CalendarEventEntity): String {
        val start = Instant.ofEpochMilli(event.startAt).atZone(ZoneId.systemDefault())
        val at = if (event.allDay) "${start.toLocalDate()}" else "${start.toLocalDate()} ${start.toLocalTime()}"
        return listOf(UiStrings.tr("Calendar event") + ": " + event.title, at, event.notes).filter { it.isNotBlank() }.joinToString("\n")
    }
}
