package com.example.securep2pmessenger.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A group conversation with its owner-signed member roster.
 *
 * @property ownerPliusC3Id the owner's pliusC3 id; null for legacy rows.
 * @property ownerAuthKeyB64 the owner's base64 auth public key, used to
 *   check [rosterSigB64].
 * @property rosterSigB64 base64 signature over the roster; null for legacy rows.
 * @property rosterVersion roster version covered by the signature.
 * @property legacy true for rows that carry no roster signature.
 */
@Entity(tableName = "groups")
data class GroupEntity(
    @PrimaryKey val groupId: String,
    val name: String,
    val membersCsv: String,
    val pending: Boolean = false,
    val ownerPliusC3Id: String? = null,
    val ownerAuthKeyB64: String? = null,
    val rosterSigB64: String? = null,
    val rosterVersion: Long = 0L,
    val legacy: Boolean = false
)
