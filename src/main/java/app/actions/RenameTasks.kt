package app.actions

import android.content.Context
import app.contacts.ContactRepository
import com.example.securep2pmessenger.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.ContactStore
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Renames a contact: a blank name is not taken. */
class RenameContactTask(private val repository: ContactRepository, private val contactId: String, private val newName: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val store = repository.contactIds as ContactStore
        val contact = store.getById(contactId) ?: return
        if (newName.isNotBlank()) store.upsert(contact.copy(displayName = newName.trim(), updatedAt = Instant.now()))
    }
}

/** Renames a group in the database: a blank name is not taken. */
class RenameGroupTask(private val repository: ContactRepository, private val groupId: String, private val newName: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() = withContext(Dispatchers.IO) {
        val dao = AppDatabase.Companion.get(repository.contactsById as Context).groupDao()
        val group = dao.getById(groupId) as com.example.securep2pmessenger.data.local.GroupEntity? ?: return@withContext
        if (newName.isNotBlank()) dao.upsert(group.copy(name = newName.trim()))
    }
}
