package calendar

import android.content.Context
import com.example.securep2pmessenger.data.local.AppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Removes what has outlived its time: burn-after-reading messages whose time is up, and expired statuses. */
object AttachmentCleaner {
    suspend fun clean(context: Context) {
        val db = AppDatabase.Companion.get(context)
        val now = System.currentTimeMillis()
        suspendCoroutineUninterceptedOrReturn<Any?> { db.messageDao().deleteExpired(now, it) }
        suspendCoroutineUninterceptedOrReturn<Any?> { db.statusDao().deleteExpired(now, it) }
    }
}
