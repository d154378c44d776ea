package start

import android.app.Activity
import app.vault.VaultManager
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calendar page's jobs: an event added on a picked day shows there, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class CalendarJobsTest {
    // The vault manager is kept in a static: the next test starts with a new one, as a new install does.
    @After
    fun forgetVault() {
        VaultManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun run(activity: Activity, vararg lines: String) = lines.forEach { Start.command(activity, it); Start.settle(300) }

    @Test
    fun anEventAddedShowsOnItsDayAndGoesOnceDeleted() {
        val activity = Start.unlocked(Start.launch())
        run(activity, "tap Settings", "tap calendar", "tap Next month")
        val day = YearMonth.now().plusMonths(1).atDay(15)
        run(activity, "tap New event", "type Title = Dentist", "type Date = $day", "type Time = 10:30", "tap Save")
        Start.settle(1000)
        var screen = Start.screen(activity)
        assertTrue(screen, screen.contains("[(15 •)]") && screen.contains("[Dentist]") && !screen.contains("[1 •]"))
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
    }
}
