package app.lists

import app.notes.NotesViewModel
import app.ui.pages.PlainUi
import com.example.securep2pmessenger.data.local.NoteEntity

/** The notes list (kind 1): the own notes, then the shared ones; a tap opens the note in the editor. */
class ListContent(
    private val own: List<*>, private val shared: List<*>, private val attachments: U.U_2<Any?>, private val viewModel: NotesViewModel,
    private val editor: U.U_2<Any?>, private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as B.h_2
        val notes = (own + shared).filterIsInstance<NoteEntity>()
        scope.H(notes.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
            val note = notes[index as Int]
            PlainUi.button(note.title.ifBlank { note.body.take(40) }, { editor.value = note }, c)
            Unit
        })
        return Unit
    }
}
