package app.actions

import app.contacts.ContactRepository
import kotlinx.coroutines.delay

internal class TimeoutRetryCoroutine(private val dataStore: ContactRepository) {
    // Flushes the repository every two minutes for as long as the coroutine lives.
    suspend fun run() {
        while (true) {
            // The wait comes first, so the first flush runs 120 s after start.
            delay(120_000)
            try {
                dataStore.flush()
            } catch (t: Throwable) {
                // failure is ignored; the next round retries
            }
        }
    }
}
