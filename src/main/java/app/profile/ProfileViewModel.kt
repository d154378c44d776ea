package app.profile

/** The profile screen's view model. */
class ProfileViewModel : androidx.lifecycle.ViewModel()
