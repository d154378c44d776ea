package app.notes

import androidx.lifecycle.viewModelScope
import com.example.securep2pmessenger.data.local.NoteEntity
import com.example.securep2pmessenger.data.local.NotesDao
import kotlinx.coroutines.launch
import java.util.UUID

/** The notes page's view model: the notes table it edits, which the notes list, its editor and deleting share. */
class NotesViewModel(@JvmField val dao: NotesDao) : androidx.lifecycle.ViewModel() {
    /** Saves the note being edited: a new one (no id) gets a fresh id; an existing one keeps its other fields. */
    fun saveNote(id: String?, title: String, body: String) {
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val existing = id?.let { dao.getById(it) as NoteEntity? }
            dao.upsert(existing?.copy(title = title, body = body, updatedAt = now) ?: NoteEntity(id ?: UUID.randomUUID().toString(), title, body, now))
        }
    }
}
