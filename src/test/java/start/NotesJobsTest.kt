package start

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vault tab's notes: a new note saved shows in the list, is edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class NotesJobsTest {

    @get:Rule val ends = Start.Ends()

    private fun run(activity: Activity, vararg lines: String) = lines.forEach { Start.command(activity, it); Start.settle(300) }

    @Test
    fun aNoteMadeShowsInTheListAndIsEditedAndDeleted() {
        val activity = Start.unlocked(Start.launch())
        run(activity, "tap vault", "type Passcode = 1234", "tap Unlock")
        run(activity, "tap Compose a note")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("New note"))
        // Delete on a note never saved only closes the editor.
        run(activity, "tap Delete")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("No notes yet") && !Start.screen(activity).contains("New note"))
        run(activity, "tap +", "type Title = Groceries", "type Note = milk", "tap Save")
        Start.settle(1000)
        var screen = Start.screen(activity)
        assertTrue(screen, screen.contains("[Groceries]") && !screen.contains("No notes yet") && !screen.contains("New note"))
        run(activity, "tap Groceries")
        assertTrue(Start.screen(activity), Start.screen(activity).contains("Edit note") && Start.screen(activity).contains("milk"))
        run(activity, "type Title = Shopping", "tap Save")
        Start.settle(1000)
        screen = Start.screen(activity)
        assertTrue(screen, screen.contains("[Shopping]") && !screen.contains("Groceries"))
        run(activity, "tap Shopping", "tap Delete")
        Start.settle(1000)
        screen = Start.screen(activity)
        assertFalse(screen, screen.contains("Shopping"))
        assertTrue(screen, screen.contains("No notes yet"))
    }
}
