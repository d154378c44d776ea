package app.profile

/** The profile screen's confirmed action; the first commit shows no more of it than its start. */
class ProfileTask(private val viewModel: ProfileViewModel, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
