package app.actions

import android.content.Context
import calendar.AttachmentCleaner
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DataCleanupAction(private val context: Context, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend operator fun invoke() {
        // Exceptions from the cleaner reach the caller; none are caught here.
        // It runs again every 5 seconds while the app runs, so burned messages go on time.
        while (true) { AttachmentCleaner.clean(context); delay(5_000) }
    }
}
