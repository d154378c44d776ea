package app.notes

import com.example.securep2pmessenger.data.local.NotesDao

/** The notes page's view model: the notes table it edits. */
class NotesViewModel(@JvmField val dao: NotesDao) : androidx.lifecycle.c0_2()
