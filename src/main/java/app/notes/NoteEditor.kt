package app.notes

import com.example.securep2pmessenger.data.local.NoteEntity
import com.example.securep2pmessenger.data.local.NotesDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/** Saves the note being edited: a new one (no id) gets a fresh id; an existing one keeps its other fields. */
class NoteEditor(private val dao: NotesDao, private val scope: CoroutineScope) {
    fun saveNote(id: String?, title: String, body: String) {
        scope.launch {
            val now = System.currentTimeMillis()
            val existing = id?.let { dao.getById(it) as NoteEntity? }
            dao.upsert(existing?.copy(title = title, body = body, updatedAt = now) ?: NoteEntity(id ?: UUID.randomUUID().toString(), title, body, now))
        }
    }
}
