package app.actions

/** Goes back one screen. */
class NavigateAction(private val navigator: T1.B_2, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        navigator.popBackStack()
        return Unit
    }
}
