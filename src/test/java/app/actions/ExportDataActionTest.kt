package app.actions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.account.Credentials
import app.vault.VaultManager
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.ContactEntity
import com.example.securep2pmessenger.data.local.NoteEntity
import crypto.AppKeyStore
import device.AndroidKeyStoreProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import lambdas.DeferredAction3
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' "Export my data" button writes contacts and notes to pliusc3_export.json and offers it to a share chooser. */
@RunWith(RobolectricTestRunner::class)
class ExportDataActionTest {
    @After
    fun close() {
        AppDatabase.Companion.closeInstance()
        AppKeyStore.sessionKey = null
    }

    @Test
    fun exportButtonWritesTheFileAndSharesIt() = runBlocking {
        AndroidKeyStoreProvider.install()
        AppKeyStore.sessionKey = ByteArray(32) { 7 }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val database = AppDatabase.Companion.get(activity)
        database.contactDao().upsert(ContactEntity("c1", "alice", "Alice"))
        database.notesDao().upsert(NoteEntity("n1", "Groceries", "milk", 5L))
        val account = U.b0_2<Any?>(Credentials("u1", "me@example.org", "secret"))

        DeferredAction3(this, account, VaultManager(activity), activity).a()
        coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.join() }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/json", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://${activity.packageName}.fileprovider/cache/pliusc3_export.json", uri.toString())
        val export = JSONObject(File(activity.cacheDir, "pliusc3_export.json").readText())
        assertEquals("me@example.org", export.getJSONObject("account").getString("login"))
        assertEquals("Alice", export.getJSONArray("contacts").getJSONObject(0).getString("displayName"))
        assertEquals("Groceries", export.getJSONArray("notes").getJSONObject(0).getString("title"))
        assertEquals(0, export.getJSONArray("messages").length())
    }
}
