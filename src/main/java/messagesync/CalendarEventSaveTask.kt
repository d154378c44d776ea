package messagesync

import app.actions.AppComponents
import calendar.AttachmentCleaner
import com.example.securep2pmessenger.data.local.CalendarEventEntity
import org.json.JSONObject

suspend fun CalendarEventSaveTask(
    store: CalendarRepository,
    id: String,
    title: String,
    notes: String,
    startAt: Long,
    allDay: Boolean,
    reminderMinutesBefore: Int,
    repeat: String,
    locationLabel: String?
) {
    try {
        val now = System.currentTimeMillis()
        val existing = store.dao.getById(id)

        // Missing, blank or unparsable fieldTimes starts from an empty map.
        val existingTimes: JSONObject = try {
            if (existing?.fieldTimes.isNullOrBlank()) JSONObject()
            else JSONObject(existing!!.fieldTimes)
        } catch (_: Throwable) { JSONObject() }

        // Each field's key is stamped with now only when the event is new or that field changed.
        // Changing just the title keeps the other keys' earlier times.
        if (existing == null || existing.title != title)
            existingTimes.put("title", now)
        if (existing == null || existing.notes != notes)
            existingTimes.put("notes", now)
        if (existing == null || existing.startAt != startAt)
            existingTimes.put("startAt", now)
        if (existing == null || existing.allDay != allDay)
            existingTimes.put("allDay", now)
        if (existing == null || existing.reminderMinutesBefore != reminderMinutesBefore)
            existingTimes.put("reminder", now)
        if (existing == null || existing.repeat != repeat)
            existingTimes.put("repeat", now)

        // createdAt, location, endAt and members are carried over from the stored row, and
        // createdAt falls back to now for a new event.
        val updated = CalendarEventEntity(
            id = id,
            title = title,
            notes = notes,
            startAt = startAt,
            allDay = allDay,
            locationLabel,
            reminderMinutesBefore = reminderMinutesBefore,
            repeat = repeat,
            createdAt = existing?.createdAt ?: now,
            location = existing?.location,
            endAt = existing?.endAt,
            members = existing?.members,
            fieldTimes = existingTimes.toString()
        )
        store.dao.upsert(updated)

        AttachmentCleaner.saveSnapshot(store.context, updated, System.currentTimeMillis())

        // Broadcast the updated event to its group members.
        if (!existing?.members.isNullOrBlank()) {
            // Only an event that already had members before this save is broadcast, so a new event
            // never is.
            AppComponents.messageRepository.broadcastMembership(
                messageGroupId = id,
                memberContacts = emptyList(),
                removedContacts = emptyList(),
                wireTypePrefix = "evstate"
            )
        }
    } catch (_: Throwable) {
    }
}
