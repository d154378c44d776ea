/*
 * Runs background startup work once. It first calls schedule on the notification helper and start
 * on the contact-requests view model. Then, each in its own try block, it flushes the handshake
 * manager, syncs all calendar data, and initializes BackgroundSetup with the application context.
 */
package app.actions

import android.content.Context
import app.handshake.HandshakeManager as ContactRepository
import app.groupcall.CallRepository as AppRepository
import app.device.BackgroundSetup
import app.notify.NotificationHelper as SyncSettings
import app.sync.CalendarSyncHandler
import app.requests.ContactRequestsViewModel as SyncTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class SyncScheduleCoroutine(private val repository: AppRepository, private val syncSettings: SyncSettings, private val syncTracker: SyncTracker, private val dataStore: ContactRepository, private val sessionRepo: CalendarSyncHandler, private val appContext: Context, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // The schedule and start calls are not guarded, so a failure in either one skips every
        // later step.
        syncSettings.schedule()
        run {
            syncTracker.start()
            // Each startup step runs even if an earlier one failed.
            try { dataStore.flush() } catch (t: Throwable) { }
            try { sessionRepo.syncAll() } catch (t: Throwable) { }
            // The application context is passed rather than appContext itself, so the setup never
            // holds whatever context the caller supplied.
            try { BackgroundSetup.initialize(appContext.applicationContext) } catch (t: Throwable) { }
        }
    }
}
