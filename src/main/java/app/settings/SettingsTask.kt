package app.settings

/** The settings screen's confirmed action; the first commit shows no more of it than its start. */
class SettingsTask(private val viewModel: SettingsViewModel, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
