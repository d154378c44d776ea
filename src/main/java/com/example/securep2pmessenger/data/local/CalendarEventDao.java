/*
 * Room DAO over the calendar_events table, offering single and full reads, deletion by id and
 * insert-or-replace. List results are ordered by startAt, newest first. Methods that take a
 * Continuation are suspend-style calls, while observeAll returns a Flow that emits the list again
 * whenever the table changes.
 */
package com.example.securep2pmessenger.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface CalendarEventDao {
    @Query("DELETE FROM calendar_events WHERE id = :id")
    Object delete(String id, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM calendar_events ORDER BY startAt DESC")
    Object getAll(Continuation<? super List<CalendarEventEntity>> continuation);

    /**
     * Yields null when no row has that id.
     */
    @Query("SELECT * FROM calendar_events WHERE id = :id")
    Object getById(String id, Continuation<? super CalendarEventEntity> continuation);

    @Query("SELECT * FROM calendar_events ORDER BY startAt DESC")
    Flow<List<CalendarEventEntity>> observeAll();

    /**
     * Conflict strategy 1 is REPLACE, so inserting an event whose id already exists overwrites
     * that row.
     */
    @Insert(onConflict = 1)
    Object upsert(CalendarEventEntity calendarEventEntity, Continuation<? super Unit> continuation);
}
