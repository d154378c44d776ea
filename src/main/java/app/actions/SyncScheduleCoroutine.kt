package app.actions

import android.content.Context
import app.contacts.ContactRepository
import app.data.AppRepository
import app.device.BackgroundSetup
import app.scheduling.SyncSettings
import app.sync.CalendarSyncHandler
import app.tracking.SyncTracker

internal class SyncScheduleCoroutine(private val repository: AppRepository, private val syncSettings: SyncSettings, private val syncTracker: SyncTracker, private val dataStore: ContactRepository, private val sessionRepo: CalendarSyncHandler, private val appContext: Context) {
    suspend fun run() {
        // schedule() and start() are unguarded: if either throws, none of the later steps run.
        syncSettings.schedule()
        run {
            syncTracker.start()
            // Each startup step runs even if an earlier one failed.
            try { dataStore.flush() } catch (t: Throwable) { }
            try { sessionRepo.syncAll() } catch (t: Throwable) { }
            // Passes the application context, never the caller's context.
            try { BackgroundSetup.initialize(appContext.applicationContext) } catch (t: Throwable) { }
        }
    }
}
