package app.notes

import kotlinx.coroutines.CoroutineScope

/** Deleting one note, as the coroutine block that the notes page launches on its view model. */
class NoteDeleteTask(private val viewModel: NotesViewModel, private val noteId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dao.delete(noteId)
    }
}
