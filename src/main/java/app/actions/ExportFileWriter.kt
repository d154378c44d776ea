package app.actions

import android.content.Context
import com.example.securep2pmessenger.data.local.AppDatabase
import java.io.File
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes everything this device holds for the user (the account it signed in with, the contact list,
 * messages and notes) to pliusc3_export.json in the cache directory, which the FileProvider
 * shares; the result is that file. Run with withContext on the IO dispatcher.
 */
class ExportFileWriter(completion: Any?, private val context: Context, private val login: String, password: String) :
    suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val database = AppDatabase.Companion.get(context)
        val export = JSONObject()
            .put("account", JSONObject().put("login", login))
            .put("contacts", rows(AppComponents.contactRepository.contacts.value))
            .put("messages", rows(database.messageDao().getAllForExport() as List<*>))
            .put("notes", rows(database.notesDao().getAllForExport() as List<*>))
        return File(context.cacheDir, "pliusc3_export.json").apply { writeText(export.toString(2)) }
    }

    /** Each row as an object of its entity's fields. */
    private fun rows(entities: List<*>): JSONArray = JSONArray(entities.map { entity ->
        JSONObject().apply {
            entity!!.javaClass.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.forEach {
                it.isAccessible = true
                put(it.name, it.get(entity) ?: JSONObject.NULL)
            }
        }
    })
}
