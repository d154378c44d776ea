package app.settings

/** The settings screen's view model. */
class SettingsViewModel : androidx.lifecycle.ViewModel()
