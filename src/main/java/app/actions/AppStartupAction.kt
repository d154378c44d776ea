package app.actions

import app.settings.SettingsStore
import com.example.securep2pmessenger.MainActivity
import kotlinx.coroutines.CoroutineScope

class AppStartupAction(private val activity: MainActivity) {
    // Collects the settings state flow for the life of the scope; never returns normally.
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        // Each call builds a new SettingsStore from the application context, not the activity.
        SettingsStore(activity.applicationContext).settings.collect(StartupAction(scope, activity, 1))
    }
}
