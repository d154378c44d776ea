/*
 * Keeps contacts and their requests, sends contact messages over signaling, stores a keyset in
 * SharedPreferences and tracks measured items, with the seven untyped fields holding different
 * objects in each role. In the contact role, the Context constructor puts the context in
 * contactsById and a ContactStore in contactIds. attach must then run before any request, accept
 * or invite method, since those cast keysetName, masterKey, masterKeyUri and keysetHandle to the
 * identity store, request repository, signaling sender and requests API. In the keyset role,
 * loadKeyset reads hex from preferences, decrypts it when masterKeyUri is set, or generates and
 * writes a new keyset through writeKeyset. onItemsMeasured works on the map, set and four lists
 * made by the Int constructor's default branch.
 */
package app.contacts

import B.i_2
import B.j_2
import B.k
import B.t_2
import B.x_2
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.widget.Toast
import com.example.securep2pmessenger.model.ContactAcceptPayload
import com.example.securep2pmessenger.model.ContactInvitePayload
import com.example.securep2pmessenger.model.ContactRejectPayload
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import com.example.securep2pmessenger.network.ContactRequestsApi
import app.identity.IdentityStore
import java.io.ByteArrayInputStream
import java.io.CharConversionException
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.ProviderException
import java.time.Instant
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.DeliveryStatus
import com.example.securep2pmessenger.data.local.MessageEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import m4.N
import m4.Z_2
import m4.d0_2
import m4.g0_2
import app.signaling.SignalMessage as Envelope
import app.signaling.KeyManager
import app.contacts.ContactRequestRepository as ContactRequestStore
import app.handshake.HandshakeManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import storage.ContactStore

/**
 * Implements HandshakeManager through flush, which resends every PENDING_OUTGOING invite.
 */
class ContactRepository : HandshakeManager {

    // Depending on the constructor mode these hold keyset settings, contact dependencies or item-animation state.
    @JvmField var contactsById: Any? = null
    @JvmField var contactIds: Any? = null
    /**
     * In the contact role this is the KeyManager that sends every envelope; in the keyset role it
     * is the master key URI string, and null there means the keyset is stored unencrypted.
     */
    @JvmField var masterKeyUri: Any? = null
    @JvmField var masterKey: Any? = null
    @JvmField var keysetManager: Any? = null
    @JvmField var keysetHandle: Any? = null
    @JvmField var keysetName: Any? = null

    /**
     * Mode 3 sets every field it names to null. Any mode other than 1 or 3 gives the empty map,
     * set and four lists that onItemsMeasured casts. Mode 1 fills the same four list fields but
     * takes contactsById, contactIds and keysetName from other calls.
     */
    constructor(mode: Int) {
        when (mode) {
            1 -> {
                this.contactsById = s.q_2()
                this.keysetName = D.y_2.a
                this.contactIds = s.r_2()
                this.masterKeyUri = ArrayList<Any?>()
                this.masterKey = ArrayList<Any?>()
                this.keysetManager = ArrayList<Any?>()
                this.keysetHandle = ArrayList<Any?>()
            }
            3 -> {
                this.contactsById = null
                this.keysetName = null
                this.contactIds = null
                this.masterKeyUri = null
                this.masterKey = null
                this.keysetManager = null
            }
            else -> {
                this.contactsById = LinkedHashMap<Any?, Any?>()
                this.contactIds = LinkedHashSet<Any?>()
                this.masterKeyUri = ArrayList<Any?>()
                this.masterKey = ArrayList<Any?>()
                this.keysetManager = ArrayList<Any?>()
                this.keysetHandle = ArrayList<Any?>()
            }
        }
    }

    /**
     * With every field null, loadKeyset fails its require until keysetName is set.
     */
    constructor()

    /** The app's contact repository: the contact store on [context]; [attach] hands it the rest. */
    constructor(context: Context) {
        // handleInvite casts this field back to Context for its Toast.
        contactsById = context
        // The anonymous StateFlow delegates value and replayCache to store.contacts, so
        // contacts.value, as read by findOrCreateByQuery, carries the stored unreadCount; only
        // collectors get the recounted values.
        contactIds = ContactStore(context).also { store ->
            // The value is the store's list; a collector gets each contact with its unreadCount.
            contacts = object : StateFlow<List<PliusC3Contact>> by store.contacts {
                // flatMapLatest drops the previous per-contact combine whenever the store list
                // changes. An empty list is emitted directly because combine over zero flows emits
                // nothing.
                override suspend fun collect(collector: FlowCollector<List<PliusC3Contact>>): Nothing {
                    store.contacts.flatMapLatest { list ->
                        if (list.isEmpty()) flowOf(list) else combine(list.map { unread(context, it) }) { it.toList() }
                    }.collect(collector)
                    // collect must return Nothing, so if the upstream ever completes, the
                    // collector stays suspended here until cancelled.
                    awaitCancellation()
                }
            }
        }
    }

    /** [contact] with its unreadCount: the incoming messages of its chat not READ yet; while the app data is locked, as it is. */
    private fun unread(context: Context, contact: PliusC3Contact) = if (crypto.AppKeyStore.sessionKey == null) flowOf(contact) else
        AppDatabase.Companion.get(context).messageDao().observeForConversation(contact.id).map { rows ->
            contact.copy(unreadCount = (rows as List<*>).count { (it as MessageEntity).senderId == contact.id && it.deliveryStatus != DeliveryStatus.READ })
        }

    /**
     * Field initializers run before the Context constructor body, so that constructor's assignment
     * replaces this empty flow; other constructors keep it, and findOrCreateByQuery then finds no
     * name match.
     */
    @JvmField var contacts: StateFlow<List<PliusC3Contact>> = MutableStateFlow(emptyList())

    /**
     * Must run after the Context constructor and before any method that casts these four fields; a
     * cast fails while they are still null.
     */
    fun attach(container: ContactsContainer) {
        keysetName = container.identityStore
        masterKey = container.contactRequestRepository
        masterKeyUri = container.signalingClient
        keysetHandle = container.contactRequestsApi
    }

    /**
     * Reads the store directly, so the returned contact's unreadCount is whatever the store holds.
     */
    fun get(id: String): PliusC3Contact? = (contactIds as ContactStore).getById(id)

    /** The contact whose id or name is [query]; with [allowCreate], an unknown id gets a contact request. */
    suspend fun findOrCreateByQuery(query: String, allowCreate: Boolean): PliusC3Contact? {
        // Example: the query "  alice " becomes "alice"; an id match wins over a case-insensitive
        // displayName match.
        val q = query.trim()
        val found = get(q) ?: contacts.value.firstOrNull { it.displayName.equals(q, ignoreCase = true) }
        // A blank query never creates a request, even when allowCreate is true.
        if (found != null || !allowCreate || q.isEmpty()) return found
        // The empty display name makes addOutgoingRequest store the id as the name, and the second
        // get then reads the new PENDING_OUTGOING row.
        addOutgoingRequest(q, "")
        return get(q)
    }

    override suspend fun flush() = sendPendingRequests()

    suspend fun acceptContact(requestId: String) {
        // requestId is used both as the contact id in the store and as the envelope's addressee,
        // so it must be the peer's id.
        val myIdentity = (keysetName as IdentityStore).currentIdentity()
        (contactIds as ContactStore).updateStatus(requestId, ContactStatus.ACTIVE, System.currentTimeMillis())

        // Errors from the request repository are ignored, so the accept is still sent; a send
        // failure propagates only after the status has already changed to ACTIVE.
        runCatching {
            (masterKey as ContactRequestStore).acceptRequest(requestId)
        }

        val payload = ContactAcceptPayload(myIdentity.id, myIdentity.displayName)

        (masterKeyUri as KeyManager).send(Envelope(
            "contact_accept",
            myIdentity.id,
            requestId,
            mapOf(
                "pliusc3Id" to payload.pliusc3Id,
                "displayName" to myIdentity.displayName
            )
        ))
    }

    /**
     * The contact row is deleted before the reject is sent, and the request repository is left
     * untouched; if the send throws, the deletion stays.
     */
    suspend fun rejectContact(requestId: String) {
        val myIdentity = (keysetName as IdentityStore).currentIdentity()
        (contactIds as ContactStore).delete(requestId)
        val payload = ContactRejectPayload(myIdentity.id)
        (masterKeyUri as KeyManager).send(Envelope(
            "contact_reject",
            myIdentity.id,
            requestId,
            mapOf(
                "pliusc3Id" to payload.pliusc3Id
            )
        ))
    }

    /**
     * An invite from an already ACTIVE contact only refreshes the name (when one is given) and
     * updatedAt, with no stored request and no Toast.
     */
    suspend fun handleInvite(recipientId: String, payload: ContactInvitePayload) {
        val existing = (contactIds as ContactStore).getById(recipientId)
        if (existing != null && existing.status == ContactStatus.ACTIVE) {
            (contactIds as ContactStore).upsert(existing.copy(
                displayName = payload.displayName ?: existing.displayName,
                updatedAt = Instant.now()
            ))
            return
        }

        // A null name falls back to the sender id; for example, an invite from "u42" with no name
        // is stored as request "inv_u42" and shows "Contact request from u42".
        val resolvedName = payload.displayName ?: recipientId
        (masterKey as ContactRequestStore).saveIncomingRequest(
            "inv_$recipientId",
            recipientId,
            resolvedName,
            System.currentTimeMillis()
        )
        Toast.makeText(contactsById as Context, "Contact request from $resolvedName", Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike acceptContact, this creates the contact when it is missing, uses displayName only for
     * a new row and sends the accept before touching the request repository.
     */
    suspend fun syncContact(pliusC3Id: String, displayName: String) {
        val identity = (keysetName as IdentityStore).currentIdentity()
        val now = Instant.now()
        val existing = (contactIds as ContactStore).getById(pliusC3Id)
        // The positional arguments mirror addOutgoingRequest, with status ACTIVE and null where
        // that method stores "Pending approval".
        if (existing == null) {
            (contactIds as ContactStore).upsert(PliusC3Contact(
                pliusC3Id,
                displayName.ifBlank { pliusC3Id },
                null,
                null,
                null,
                ContactStatus.ACTIVE,
                now,
                now,
                now,
                null,
                0,
                false
            ))
        } else {
            (contactIds as ContactStore).updateStatus(pliusC3Id, ContactStatus.ACTIVE, System.currentTimeMillis())
        }
        (masterKeyUri as KeyManager).send(Envelope(
            "contact_accept",
            identity.id,
            pliusC3Id,
            mapOf(
                "pliusc3Id" to identity.id,
                "displayName" to identity.displayName
            )
        ))
        // Runs after the send, so a failed send skips it; its own errors are ignored.
        runCatching {
            (masterKey as ContactRequestStore).acceptRequest(pliusC3Id)
        }
    }

    suspend fun removeContact(pliusC3Id: String) {
        // The request is removed first with its errors ignored, so the contact row is deleted even
        // when no request exists.
        runCatching {
            (masterKey as ContactRequestStore).removeRequest(pliusC3Id)
        }
        (contactIds as ContactStore).delete(pliusC3Id)
    }

    suspend fun resolveContact(pliusC3Id: String, resolvedName: String?) {
        // Unknown ids are ignored. A PENDING_OUTGOING contact becomes ACTIVE and has its request
        // cleared with null and 0, even when no name follows.
        val contact = (contactIds as ContactStore).getById(pliusC3Id) ?: return
        if (contact.status == ContactStatus.PENDING_OUTGOING) {
            (contactIds as ContactStore).updateStatus(pliusC3Id, ContactStatus.ACTIVE, System.currentTimeMillis())
            (contactIds as ContactStore).updateRequest(pliusC3Id, null, 0)
        }

        // A null or blank name ends the call here.
        val validName = resolvedName?.takeIf { it.isNotBlank() } ?: return
        // Only placeholder names are replaced: a blank name, the literal "PliusC3 User" or the id
        // itself; a real name is kept.
        if (contact.displayName.isBlank() || contact.displayName == "PliusC3 User" || contact.displayName == pliusC3Id) {
            // Re-reads the row so the stale copy does not undo the status change that was just
            // written.
            val latest = (contactIds as ContactStore).getById(pliusC3Id) ?: contact
            (contactIds as ContactStore).upsert(latest.copy(displayName = validName, updatedAt = Instant.now()))
        }
    }

    suspend fun sendInvite(toPliusC3Id: String, displayName: String, identityFingerprint: String) {
        // The two steps fail independently and both swallow errors (cancellation aside), so this
        // returns normally even when nothing was delivered; the contact stays PENDING_OUTGOING.
        runCatching {
            (keysetHandle as ContactRequestsApi).createRequest(toPliusC3Id, displayName)
        }.onFailure { if (it is CancellationException) throw it }
        // identityFingerprint is used as the envelope sender and as pliusc3Id; sendPendingRequests
        // and addOutgoingRequest pass identity.id here.
        runCatching {
            (masterKeyUri as KeyManager).send(Envelope(
                "contact_invite",
                identityFingerprint,
                toPliusC3Id,
                mapOf(
                    "pliusc3Id" to identityFingerprint,
                    "displayName" to displayName,
                    "identityFingerprint" to ""
                )
            ))
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Each invite swallows its own errors, so one failed contact does not stop the invites to the
     * rest; they are sent one after another.
     */
    suspend fun sendPendingRequests() {
        val identity = (keysetName as IdentityStore).currentIdentity()
        // first() on a StateFlow returns the current list at once without waiting for a change.
        val pending = (contactIds as ContactStore).contacts.asStateFlow().first()
            .filter { it.status == ContactStatus.PENDING_OUTGOING }
        pending.forEach { sendInvite(it.id, identity.displayName, identity.id) }
    }

    /**
     * The upsert comes before the send, so the PENDING_OUTGOING row noted "Pending approval" stays
     * even if both sends fail, and flush can retry it later.
     */
    suspend fun addOutgoingRequest(toPliusC3Id: String, toDisplayName: String) {
        val identity = (keysetName as IdentityStore).currentIdentity()
        val now = Instant.now()
        (contactIds as ContactStore).upsert(PliusC3Contact(
            toPliusC3Id,
            if (toDisplayName.isBlank()) toPliusC3Id else toDisplayName,
            null,
            null,
            null,
            ContactStatus.PENDING_OUTGOING,
            now,
            now,
            now,
            "Pending approval",
            0,
            false
        ))
        sendInvite(toPliusC3Id, identity.displayName, identity.id)
    }

    /**
     * In this role contactsById is a Context, keysetName the preference key, contactIds the
     * preference file name (null for default preferences), keysetManager the template and
     * keysetHandle the result. Besides locking this instance, it also holds the lock on g4.a.b
     * while it works.
     */
    @Synchronized
    fun loadKeyset(): g4.a {
        require((keysetName as String?) != null) { "keysetName cannot be null" }
        synchronized(g4.a.b) {
            val bytes = readKeysetBytes(contactsById as Context, keysetName as String, contactIds as String?)
            // When nothing is stored, the master key is fetched if a URI is set and a new keyset
            // is generated and written; if readMasterKey returns null, writeKeyset stores plain
            // hex.
            if (bytes == null) {
                if ((masterKeyUri as String?) != null) {
                    masterKey = readMasterKey()
                }
                keysetHandle = writeKeyset()
            } else if ((masterKeyUri as String?) != null) {
                var decrypted: a4.f_2? = null
                var failure: Exception? = null
                try {
                    // This calls only c, without the g4.c_2.a step that readMasterKey runs first.
                    masterKey = g4.c_2().c(masterKeyUri as String)
                } catch (e: GeneralSecurityException) {
                    failure = e
                } catch (e: ProviderException) {
                    failure = e
                }
                if (failure == null) {
                    try {
                        val handle = y2.m_2.Z(a4.f_2(1, ByteArrayInputStream(bytes)), masterKey as g4.b_2)
                        decrypted = a4.f_2(3, (handle.b as g0_2).x() as d0_2)
                    } catch (e: IOException) {
                        failure = e
                    } catch (e: GeneralSecurityException) {
                        failure = e
                    }
                }
                // Fall back to an unencrypted keyset; if that fails too, report the original error.
                keysetHandle = decrypted ?: try {
                    parseKeyset(bytes)
                } catch (e: IOException) {
                    // decrypted stays null only when a caught exception has set failure, so
                    // failure!! is non-null here.
                    throw failure!!
                }
            } else {
                // Without a URI, the stored bytes are parsed as an unencrypted keyset.
                keysetHandle = parseKeyset(bytes)
            }
            return g4.a(this)
        }
    }

    /**
     * Needs keysetManager as the template; when it is null this throws, for example when
     * loadKeyset finds nothing stored and no template was set.
     */
    fun writeKeyset(): a4.f_2 {
        if ((keysetManager as a4.g?) == null) {
            throw GeneralSecurityException("cannot read or generate keyset")
        }

        val bytes = a4.f_2(3, g0_2.E())
        val template = keysetManager as a4.g
        synchronized(bytes) {
            // After the template key is added, keySetId is derived from the keyset, and the loop
            // below makes the key with that id primary.
            bytes.a(template.a)
        }
        val keySetId = a4.p_2.a(bytes.c().b as g0_2).A().C()

        synchronized(bytes) {
            var index = 0
            // Scans the keys in order: no match throws "key not found", and a matching key that is
            // not ENABLED is refused.
            while (true) {
                val keyset = (bytes.b as d0_2).b as g0_2
                if (index >= keyset.B()) {
                    throw GeneralSecurityException("key not found: $keySetId")
                }
                val key = keyset.A(index)
                if (key.D() == keySetId) {
                    if (key.F() != Z_2.ENABLED) {
                        throw GeneralSecurityException("cannot set key as primary because it's not enabled: $keySetId")
                    }
                    val builder: com.google.crypto.tink.shaded.protobuf.w_2 = bytes.b as d0_2
                    // e() is called before the builder's message is changed; then the primary id
                    // is set to keySetId.
                    builder.e()
                    g0_2.y(builder.b as g0_2, keySetId)
                    break
                }
                index++
            }
        }

        val context = contactsById as Context
        val prefsName = keysetName as String?
        val value = contactIds as String?
        requireNotNull(prefsName) { "keysetName cannot be null" }

        val prefs = context.applicationContext
        // A null contactIds selects the default preferences, otherwise a private file with that
        // name, the same choice readKeysetBytes makes so the keyset can be read back.
        val editor: SharedPreferences.Editor = if (value == null) {
            PreferenceManager.getDefaultSharedPreferences(prefs).edit()
        } else {
            prefs.getSharedPreferences(value, Context.MODE_PRIVATE).edit()
        }

        // With a master key, the keyset is encrypted with empty associated data, then decrypted
        // and compared to the original before anything is stored, so a key that cannot round-trip
        // is rejected.
        if ((masterKey as g4.b_2?) != null) {
            val handle = bytes.c()
            val unlockKey = masterKey as g4.b_2
            val associatedDataInput = ByteArray(0)
            val keyset = handle.b as g0_2
            val encryptedData = unlockKey.a(keyset.e(), associatedDataInput)
            try {
                val result = g0_2.G(
                    unlockKey.b(encryptedData, associatedDataInput),
                    com.google.crypto.tink.shaded.protobuf.q_2.a()
                )
                if (result != keyset) throw GeneralSecurityException("cannot encrypt keyset")
            } catch (e: com.google.crypto.tink.shaded.protobuf.E_2) {
                // A failure to parse the decrypted bytes is reported as corrupted key material.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }

            // The stored record holds the ciphertext and the data from a4.p_2.a, and is then
            // hex-encoded under the keysetName key.
            val encryptedKeyset: com.google.crypto.tink.shaded.protobuf.w_2 = N.B()
            val encryptedKeysetBytes = com.google.crypto.tink.shaded.protobuf.j_2.f(0, encryptedData.size, encryptedData)
            encryptedKeyset.e()
            N.y(encryptedKeyset.b as N, encryptedKeysetBytes)

            val keyData = a4.p_2.a(keyset)
            encryptedKeyset.e()
            N.z(encryptedKeyset.b as N, keyData)

            val encryptedKeysetHex = U1.q_2.K((encryptedKeyset.b() as N).e())
            // commit writes synchronously and returns false on failure, which is turned into an
            // IOException.
            if (!editor.putString(prefsName, encryptedKeysetHex).commit()) {
                throw IOException("Failed to write to SharedPreferences")
            }
        } else {
            // Without a master key, the keyset is written as plain hex.
            val keysetHex = U1.q_2.K((bytes.c().b as g0_2).e())
            if (!editor.putString(prefsName, keysetHex).commit()) {
                throw IOException("Failed to write to SharedPreferences")
            }
        }
        return bytes
    }

    /**
     * Returns null when the key cannot be created, or when it was just created but cannot be
     * fetched; a key that existed before but fails to load throws KeyStoreException instead.
     */
    fun readMasterKey(): g4.b_2? {
        val client = g4.c_2()
        val created = try {
            g4.c_2.a(masterKeyUri as String?)
        } catch (e: GeneralSecurityException) {
            return null
        } catch (e: ProviderException) {
            return null
        }
        try {
            return client.c(masterKeyUri as String?)
        } catch (e: GeneralSecurityException) {
            if (!created) {
                throw KeyStoreException("the master key ${masterKeyUri as String?} exists but is unusable", e)
            }
            return null
        } catch (e: ProviderException) {
            if (!created) {
                throw KeyStoreException("the master key ${masterKeyUri as String?} exists but is unusable", e)
            }
            return null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onItemsMeasured(
        consumedScroll: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        positionedItems: ArrayList<Any?>,
        itemProvider: t_2,
        isLookingAhead: Boolean,
        hasLookaheadOccurred: Boolean
    ) {
        // keysetName holds the key-to-index map from the previous call and is replaced by the
        // provider's current one; contactsById maps item keys to their tracked info.
        val previousKeyIndexMap = keysetName as D.z_2?
        val keyIndexMap = itemProvider.a_2.d
        keysetName = keyIndexMap
        for (index in 0 until positionedItems.size) {
            val item = positionedItems[index] as x_2
            for (placeableIndex in 0 until item.b.size) {
                (item.b[placeableIndex] as z0.N).i()
            }
        }
        val itemInfos = contactsById as LinkedHashMap<Any?, Any?>
        // With no tracked items there is nothing to animate, so the map is reset to D.y_2.a and
        // the call ends.
        if (itemInfos.isEmpty()) {
            itemInfos.clear()
            keysetName = D.y_2.a
            return
        }
        positionedItems.firstOrNull()
        U4.c_2.j(0, consumedScroll)
        // Animations are set up in lookahead passes, or in every pass when no lookahead has
        // occurred.
        val shouldSetupAnimation = isLookingAhead || !hasLookaheadOccurred

        // Every tracked key starts as moving away; keys that are still positioned are removed from
        // the set and from itemInfos.
        val movingAwayKeys = contactIds as LinkedHashSet<Any?>
        movingAwayKeys.addAll(itemInfos.keys)
        for (index in 0 until positionedItems.size) {
            val item = positionedItems[index] as x_2
            movingAwayKeys.remove(item.h)
            val placeables = item.b
            for (placeableIndex in 0 until placeables.size) {
                (placeables[placeableIndex] as z0.N).i()
            }
            itemInfos.remove(item.h)
        }

        val movingInFromEndBound = masterKey as ArrayList<Any?>
        val movingInFromStartBound = masterKeyUri as ArrayList<Any?>
        // Incoming items are sorted by their index in the previous map before use; the first one
        // entering from the start is offset by 0 - item.m.
        if (shouldSetupAnimation && previousKeyIndexMap != null) {
            if (movingInFromStartBound.size > 1) {
                movingInFromStartBound.sortWith(j_2(previousKeyIndexMap, 1))
            }
            if (movingInFromStartBound.size > 0) {
                val item = movingInFromStartBound[0] as x_2
                val offset = 0 - item.m
                itemInfos.getValue(item.h) as i_2
                V0.i_2.a(item.a(0), 0, offset, 1)
                throw NullPointerException()
            }
            if (movingInFromEndBound.size > 1) {
                movingInFromEndBound.sortWith(j_2(previousKeyIndexMap, 0))
            }
            if (movingInFromEndBound.size > 0) {
                val item = movingInFromEndBound[0] as x_2
                itemInfos.getValue(item.h) as i_2
                V0.i_2.a(item.a(0), 0, layoutHeight, 1)
                throw NullPointerException()
            }
        }

        // For each key that left the layout, a key still found in keyIndexMap marks its provider
        // item with o = true, and a key no longer found is dropped from itemInfos.
        val iterator = movingAwayKeys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val index = keyIndexMap.a(key)
            if (index != -1) {
                itemProvider.a(index).o = true
                itemInfos.getValue(key) as i_2
                throw NullPointerException()
            }
            itemInfos.remove(key)
        }
        val movingAwayToEndBound = keysetHandle as ArrayList<Any?>
        val movingAwayToStartBound = keysetManager as ArrayList<Any?>

        // Items leaving toward the start stack before position 0 as m accumulates; when not
        // looking ahead, m values 10 and 20 give offsets -10 and -30.
        if (movingAwayToStartBound.size > 1) {
            movingAwayToStartBound.sortWith(k(keyIndexMap, 1))
        }
        var startOffset = 0
        for (index in 0 until movingAwayToStartBound.size) {
            val item = movingAwayToStartBound[index] as x_2
            startOffset += item.m
            item.c(
                if (isLookingAhead) (positionedItems.first() as x_2).k - startOffset else 0 - startOffset,
                layoutWidth,
                layoutHeight
            )
            if (shouldSetupAnimation) {
                animateItem(item)
                throw NullPointerException()
            }
        }

        // Items leaving toward the end stack after the last item in lookahead, otherwise from
        // layoutHeight; layoutHeight 500 with m values 10 and 20 gives offsets 500 and 510.
        if (movingAwayToEndBound.size > 1) {
            movingAwayToEndBound.sortWith(k(keyIndexMap, 0))
        }
        var endOffset = 0
        for (index in 0 until movingAwayToEndBound.size) {
            val item = movingAwayToEndBound[index] as x_2
            val mainAxisOffset = if (isLookingAhead) {
                val last = positionedItems.last() as x_2
                last.k + last.m + endOffset
            } else {
                layoutHeight + endOffset
            }
            endOffset += item.m
            item.c(mainAxisOffset, layoutWidth, layoutHeight)
            if (shouldSetupAnimation) {
                animateItem(item)
                throw NullPointerException()
            }
        }

        // The start list is reversed so the farthest item comes first when prepended; all scratch
        // collections are then cleared so the next pass starts empty.
        movingAwayToStartBound.reverse()
        positionedItems.addAll(0, movingAwayToStartBound)
        positionedItems.addAll(movingAwayToEndBound)
        movingInFromStartBound.clear()
        movingInFromEndBound.clear()
        movingAwayToStartBound.clear()
        movingAwayToEndBound.clear()
        movingAwayKeys.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun animateItem(item: x_2) {
        (contactsById as LinkedHashMap<Any?, Any?>).getValue(item.h) as i_2
        throw NullPointerException()
    }

    companion object {
        /**
         * Returns null when nothing is stored under prefsName; a non-string value or invalid hex
         * is reported as a CharConversionException that names the key.
         */
        @JvmStatic
        fun readKeysetBytes(context: Context, prefsName: String?, value: String?): ByteArray? {
            require(prefsName != null) { "keysetName cannot be null" }

            val prefs = context.applicationContext
            val keysetPrefs: SharedPreferences = if (value == null) {
                PreferenceManager.getDefaultSharedPreferences(prefs)
            } else {
                prefs.getSharedPreferences(value, Context.MODE_PRIVATE)
            }

            try {
                val keysetValue = keysetPrefs.getString(prefsName, null)
                if (keysetValue != null) {
                    return U1.q_2.H(keysetValue)
                }
                return null
            } catch (e: ClassCastException) {
                throw CharConversionException("can't read keyset; the pref value $prefsName is not a valid hex string")
            } catch (e: IllegalArgumentException) {
                throw CharConversionException("can't read keyset; the pref value $prefsName is not a valid hex string")
            }
        }

        /**
         * Parses the bytes as an unencrypted keyset and closes the stream even on failure; an
         * IOException from here makes loadKeyset rethrow its earlier decryption error.
         */
        @JvmStatic
        fun parseKeyset(bytes: ByteArray): a4.f_2 {
            val inputStream = ByteArrayInputStream(bytes)
            val keyset = try {
                g0_2.F(inputStream, com.google.crypto.tink.shaded.protobuf.q_2.a())
            } finally {
                inputStream.close()
            }
            val handle = y2.m_2.y(keyset)
            return a4.f_2(3, (handle.b as g0_2).x() as d0_2)
        }
    }
}
