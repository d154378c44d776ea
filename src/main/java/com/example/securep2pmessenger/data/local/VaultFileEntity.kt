package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file kept in the vault. owner, members, memberTimes and removedTimes are null for a file that
 * was never shared; placeholder marks a row whose content has not arrived yet.
 */
@Entity(tableName = "vault_files")
data class VaultFileEntity(
    @PrimaryKey val id: String,
    val name: String,
    val mime: String,
    val size: Long,
    val addedAt: Long,
    val owner: String?,
    val members: String?,
    val memberTimes: String?,
    val removedTimes: String?,
    val placeholder: Boolean
)
