package start

import android.app.Activity
import android.app.AlarmManager
import app.actions.AppComponents
import storage.ContactStore
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

/** The calendar page's jobs: an event added on a picked day shows there with its reminder, edited and deleted; a reminder goes off as the start waits; one shared with a contact reaches them. */
@RunWith(RobolectricTestRunner::class)
class CalendarJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun run(activity: Activity, vararg lines: String) = lines.forEach { Start.command(activity, it); Start.settle(300) }

    @Test
    fun anEventAddedShowsOnItsDayAndGoesOnceDeleted() {
        val activity = Start.unlocked(Start.launch())
        run(activity, "tap Settings", "tap Calendar", "tap Next month")
        val day = YearMonth.now().plusMonths(1).atDay(15)
        run(activity, "tap New event", "type Title = Dentist", "type Date = $day", "type Time = 10:30", "type Reminder (minutes before) = 30", "tap Save")
        Start.settle(1000)
        var screen = Start.screen(activity)
        assertTrue(screen, screen.contains("[(15 •)]") && screen.contains("[Dentist]") && !screen.contains("[1 •]"))
        // Its reminder is set for 30 minutes before it starts, and goes with it.
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        assertEquals(day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarms.peekNextScheduledAlarm()?.triggerAtTime)
        run(activity, "tap 1")
        screen = Start.screen(activity)
        assertTrue(screen, screen.contains("No events on this day") && !screen.contains("[Dentist]"))
        run(activity, "tap 15 •", "tap Dentist", "type Title = Dentist visit", "tap Save")
        Start.settle(1000)
        assertTrue(Start.screen(activity), Start.screen(activity).contains("[Dentist visit]"))
        run(activity, "tap Dentist visit", "tap Delete")
        Start.settle(1000)
        screen = Start.screen(activity)
        assertFalse(screen, screen.contains("Dentist") || screen.contains("•"))
        assertNull(alarms.nextScheduledAlarm)
        // A reminder a moment ahead goes off while the start waits: the manifest's receiver posts it, and the start prints it.
        run(activity, "tap New event", "type Title = Call mum", "type Reminder (minutes before) = 1")
        val soon = LocalDateTime.now().plusMinutes(1).plusSeconds(5).withNano(0)
        run(activity, "type Date = ${soon.toLocalDate()}", "type Time = ${soon.toLocalTime()}", "tap Save")
        assertTrue((0 until 30).any { Start.command(activity, "wait 1000"); Start.told().contains("notification Calendar event: Call mum") })
    }

    @Test
    fun anEventSharedWithAContactReachesThemAsAMessage() {
        val activity = Start.unlocked(Start.launch())
        val bob = runBlocking { Backend.bobRelay() }
        val now = Instant.now()
        (AppComponents.contactRepository.contactIds as ContactStore).upsert(PliusC3Contact("B0B", "Bob", null, null, null, ContactStatus.ACTIVE, now, now, now, null, 0, false))
        run(activity, "tap Settings", "tap Calendar", "tap New event", "type Title = Picnic", "type Notes = bring cake", "tap All day: off", "tap Save")
        Start.settle(1000)
        run(activity, "tap Picnic", "tap Bob")
        Start.settle(2000)
        val received = runBlocking { bob.syncSince(0L).messages.last() }
        assertEquals("Calendar event: Picnic\n${java.time.LocalDate.now()}\nbring cake", received.ciphertext)
        runBlocking { AppComponents.contactRepository.removeContact("B0B") }
    }
}
