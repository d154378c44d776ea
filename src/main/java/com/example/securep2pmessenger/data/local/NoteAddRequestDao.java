/*
 * Declares storage for note add requests: four suspend-style calls that take a Continuation, plus
 * observeForNote, which returns a Flow.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface NoteAddRequestDao {
    Object delete(String requestId, Continuation continuation);

    Object deleteForNote(String noteId, Continuation continuation);

    Object get(String requestId, Continuation continuation);

    Flow observeForNote(String noteId);

    Object upsert(NoteAddRequestEntity noteAddRequestEntity, Continuation continuation);
}
