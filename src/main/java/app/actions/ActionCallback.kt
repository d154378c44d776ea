package app.actions

/** Merged Function0 bodies; kinds 4 and 5 hand the relay API the stored session token (null before sign-in). */
class ActionCallback(private val kind: Int) : () -> String? {
    override fun invoke(): String? = AppComponents.jwtStore?.token()
}
