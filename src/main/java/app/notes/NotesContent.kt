package app.notes

import android.content.Context
import androidx.compose.runtime.MutableState
import app.actions.ContactActionFunction
import app.actions.ScreenContent
import app.actions.ViewActionTask
import app.i18n.UiStrings
import app.ui.callbacks.StateResetAction
import app.ui.pages.PlainUi
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.NoteEntity

/**
 * The vault tab's notes: the list with its new-note button (ScreenContent 4), or Compose a note (StateResetAction 21) while
 * there is none, and the note open in the editor, its title and body saved by ContactActionFunction 3 and deleted by
 * ViewActionTask 21 (a new note is only dropped).
 */
class NotesContent(private val context: Context) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = U.o_2.of(first)
        composer.startGroup("notes")
        val viewModel = PlainUi.remember(composer) { NotesViewModel(AppDatabase.Companion.get(context).notesDao()) }
        @Suppress("UNCHECKED_CAST")
        val notes = U.p_2.u(PlainUi.remember(composer) { viewModel.dao.observeNotes() }, emptyList<NoteEntity>(), null, composer, 0).value as List<NoteEntity>
        val attachments = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        val editing = PlainUi.remember(composer) { U.p_2.L(null) } as U.U_2<Any?>
        PlainUi.text(UiStrings.tr("Notes"), composer)
        if (notes.isEmpty()) {
            PlainUi.text(UiStrings.tr("No notes yet"), composer)
            PlainUi.button("Compose a note", { StateResetAction(21, editing).invoke() }, composer)
        }
        val (own, shared) = notes.partition { it.members.isNullOrEmpty() }
        ScreenContent(own, shared, viewModel, attachments, editing, 4).invoke(composer, 0)
        (editing.value as NoteEntity?)?.let { note ->
            composer.startGroup(note)
            val title = PlainUi.remember(composer) { U.p_2.L(note.title) } as MutableState<Any?>
            val body = PlainUi.remember(composer) { U.p_2.L(note.body) } as MutableState<Any?>
            PlainUi.text(UiStrings.tr(if (note.id.isEmpty()) "New note" else "Edit note"), composer)
            PlainUi.field(title, "Title", composer)
            PlainUi.field(body, "Note", composer)
            PlainUi.button("Save", { ContactActionFunction(viewModel, note, editing, 3).invoke(title.value, body.value) }, composer)
            PlainUi.button("Delete", { ViewActionTask(note, viewModel, editing, 21).invoke() }, composer)
            PlainUi.button("Cancel", { editing.value = null }, composer)
            composer.endGroup()
        }
        composer.endGroup()
        return Unit
    }
}
