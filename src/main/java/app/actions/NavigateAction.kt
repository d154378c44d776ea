package app.actions

/** Goes back one screen. */
class NavigateAction(private val navigator: T1.B_2, completion: Any? = null) : g5.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        navigator.popBackStack()
        return Unit
    }
}
