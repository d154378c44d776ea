/*
 * Room access to doc_outbox rows, selected and purged by comparing their times against a
 * caller-supplied now.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DocOutboxDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entry: DocOutboxEntity)

    @Query("DELETE FROM doc_outbox WHERE id = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM doc_outbox WHERE docId = :docId")
    suspend fun deleteForDoc(docId: String)

    /**
     * A row whose expiresAt equals now counts as expired and is removed.
     */
    @Query("DELETE FROM doc_outbox WHERE expiresAt <= :now")
    suspend fun purgeExpired(now: Long)

    /**
     * Returns at most limit rows whose nextAttemptAt has passed, earliest first.
     */
    @Query("SELECT * FROM doc_outbox WHERE nextAttemptAt <= :now ORDER BY nextAttemptAt ASC LIMIT :limit")
    suspend fun due(now: Long, limit: Int = 50): List<DocOutboxEntity>
}
