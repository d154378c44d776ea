package app.actions

import android.content.Context

class DataCleanupAction(private val context: Context) {
    suspend operator fun invoke() {
        // Exceptions from the cleaner reach the caller; none are caught here.
        AttachmentCleaner.clean(context)
    }
}
