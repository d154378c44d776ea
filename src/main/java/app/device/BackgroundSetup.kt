package app.device

import android.content.Context
import com.example.securep2pmessenger.service.MessagingService

/** Keeps messaging running in the background: starts the messaging service (starting it again is harmless). */
object BackgroundSetup {
    @JvmStatic
    fun initialize(context: Context) {
        MessagingService.start(context)
    }
}
