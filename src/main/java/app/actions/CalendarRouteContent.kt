package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarHelper
import app.contacts.ContactRepository
import app.i18n.UiStrings
import app.ui.pages.PlainUi
import com.example.securep2pmessenger.data.local.CalendarEventEntity
import com.example.securep2pmessenger.model.ContactStatus
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.launch
import messagesync.CalendarEventSaveTask
import messagesync.CalendarRepository

/**
 * "calendar": the shown month's days, those with events marked (StateUpdater's day predicate); picking a day (ViewActionTask 16);
 * the day's events (ScreenActionLambda 26), one opens in the editor: title, notes, date, time, all day (StateUpdater 28) and
 * reminder, saved by CalendarEventSaveTask; Delete (ViewActionTask 15) and Share with a contact (ScreenActionLambda 25).
 */
class CalendarRouteContent(private val context: Context, private val contactRepository: ContactRepository, private val navigator: T1.B_2) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val composer = U.o_2.of(third)
        val calendar = PlainUi.remember(composer) { CalendarRepository(context) }
        val events = U.p_2.u(PlainUi.remember(composer) { calendar.dao.observeAll() }, emptyList<CalendarEventEntity>(), null, third, 0)
        val month = PlainUi.remember(composer) { U.p_2.L(YearMonth.now()) } as MutableState<Any?>
        val selected = PlainUi.remember(composer) { U.p_2.L(LocalDate.now()) } as MutableState<Any?>
        val editing = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val shown = month.value as YearMonth
        val day = selected.value as LocalDate
        PlainUi.text(UiStrings.tr("Calendar"), third)
        PlainUi.button("Previous month", { ViewActionTask(shown.minusMonths(1).atDay(1), month, selected, 16).invoke() }, third)
        PlainUi.text(shown.toString(), third)
        PlainUi.button("Next month", { ViewActionTask(shown.plusMonths(1).atDay(1), month, selected, 16).invoke() }, third)
        val hasEvents = StateUpdater(29, events)
        for (date in (1..shown.lengthOfMonth()).map { shown.atDay(it) }) {
            val label = "${date.dayOfMonth}" + (if (hasEvents.invoke(date) == true) " •" else "")
            PlainUi.button(if (date == day) "($label)" else label, { ViewActionTask(date, month, selected, 16).invoke() }, third)
        }
        PlainUi.text(day.toString(), third)
        @Suppress("UNCHECKED_CAST")
        val dayEvents = (events.value as List<CalendarEventEntity>).filter { CalendarHelper.occursOn(it, day) }
        if (dayEvents.isEmpty()) PlainUi.text(UiStrings.tr("No events on this day"), third)
        p2.y_2.a(null, null, null, false, null, null, null, true, ScreenActionLambda(dayEvents, 26, editing), composer, 0, 0)
        PlainUi.button("New event", {
            editing.value = CalendarEventEntity(UUID.randomUUID().toString(), "", "", day.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                false, "", -1, "none", System.currentTimeMillis())
        }, third)
        (editing.value as CalendarEventEntity?)?.let { event ->
            composer.startGroup(event.id)
            editor(event, calendar, (events.value as List<*>).any { (it as CalendarEventEntity).id == event.id }, editing, month, selected, third)
            composer.endGroup()
        }
        PlainUi.button("Back", { navigator.popBackStack() }, third)
        return Unit
    }

    /** The event's fields; Save stores them and shows the event's day, Delete and Share with act on a stored event. */
    private fun editor(event: CalendarEventEntity, calendar: CalendarRepository, stored: Boolean, editing: U.U_2<Any?>,
                       month: MutableState<Any?>, selected: MutableState<Any?>, composer: Any?) {
        val c = U.o_2.of(composer)
        val start = Instant.ofEpochMilli(event.startAt).atZone(ZoneId.systemDefault())
        val title = PlainUi.remember(c) { U.p_2.L(event.title) } as MutableState<Any?>
        val notes = PlainUi.remember(c) { U.p_2.L(event.notes) } as MutableState<Any?>
        val date = PlainUi.remember(c) { U.p_2.L(start.toLocalDate().toString()) } as MutableState<Any?>
        val time = PlainUi.remember(c) { U.p_2.L(start.toLocalTime().toString()) } as MutableState<Any?>
        val allDay = PlainUi.remember(c) { U.p_2.L(event.allDay) }
        val reminder = PlainUi.remember(c) { U.p_2.L(if (event.reminderMinutesBefore < 0) "" else "${event.reminderMinutesBefore}") } as MutableState<Any?>
        PlainUi.text(UiStrings.tr(if (stored) "Edit event" else "New event"), composer)
        PlainUi.field(title, "Title", composer)
        PlainUi.field(notes, "Notes", composer)
        PlainUi.field(date, "Date", composer)
        if (allDay.value != true) PlainUi.field(time, "Time", composer)
        PlainUi.button(UiStrings.tr("All day") + if (allDay.value == true) ": on" else ": off", { StateUpdater(28, allDay).invoke(allDay.value != true) }, composer)
        PlainUi.field(reminder, "Reminder (minutes before)", composer)
        PlainUi.button("Save", {
            runCatching { LocalDate.parse((date.value as String).trim()) to if (allDay.value == true) LocalTime.MIDNIGHT else LocalTime.parse((time.value as String).trim()) }
                .getOrNull()?.let { (day, at) ->
                    val startAt = day.atTime(at).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    calendar.viewModelScope.launch {
                        CalendarEventSaveTask(calendar, event.id, title.value as String, notes.value as String, startAt, allDay.value == true,
                            (reminder.value as String).trim().toIntOrNull() ?: -1, event.repeat, event.type ?: "")
                    }
                    ViewActionTask(day, month, selected, 16).invoke()
                    editing.value = null
                }
        }, composer)
        if (stored) {
            PlainUi.button("Delete", { ViewActionTask(event, calendar, editing, 15).invoke() }, composer)
            PlainUi.text(UiStrings.tr("Share with"), composer)
            for (contact in contactRepository.contacts.value.filter { it.status == ContactStatus.ACTIVE }) {
                PlainUi.button(contact.displayName.ifBlank { contact.id }, { ScreenActionLambda(event, 25, calendar).invoke(contact.id) }, composer)
            }
        }
        PlainUi.button("Cancel", { editing.value = null }, composer)
    }
}
