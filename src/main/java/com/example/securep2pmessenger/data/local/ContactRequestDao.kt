/*
 * Room queries over contact_requests: Flow lists re-emit as the table changes, and suspend calls
 * read one row, clear a sender's pending rows, or insert or replace by id.
 */
package com.example.securep2pmessenger.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactRequestDao {
    /**
     * Rows come newest first, and with no argument this emits the same list as getPendingRequests.
     */
    @Query("SELECT * FROM contact_requests WHERE status = :status ORDER BY createdAt DESC")
    fun observeByStatus(status: String = "pending"): Flow<List<ContactRequestEntity>>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM contact_requests WHERE id = :id LIMIT 1")
    suspend fun getById(id: String): ContactRequestEntity?

    @Query("SELECT * FROM contact_requests WHERE status = 'pending' AND fromUserId = :fromUserId LIMIT 1")
    suspend fun listPendingFrom(fromUserId: String): ContactRequestEntity?

    @Query("SELECT * FROM contact_requests WHERE status = 'pending' ORDER BY createdAt ASC")
    suspend fun listPending(): List<ContactRequestEntity>

    @Query("SELECT * FROM contact_requests WHERE status = 'pending' ORDER BY createdAt DESC")
    fun getPendingRequests(): Flow<List<ContactRequestEntity>>

    /**
     * Rows from that sender with any other status are kept.
     */
    @Query("DELETE FROM contact_requests WHERE status = 'pending' AND fromUserId = :fromUserId")
    suspend fun deletePendingFrom(fromUserId: String)

    /**
     * A row with an existing id replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(request: ContactRequestEntity)
}
