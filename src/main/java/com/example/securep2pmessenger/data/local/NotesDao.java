/*
 * Declares note storage: four suspend-style calls that each take a Continuation, plus
 * observeNotes, which returns a Flow directly.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface NotesDao {
    Object delete(String noteId, Continuation continuation);

    Object getAllForExport(Continuation continuation);

    Object getById(String noteId, Continuation continuation);

    Flow observeNotes();

    Object upsert(NoteEntity noteEntity, Continuation continuation);
}
