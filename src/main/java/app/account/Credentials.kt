package app.account

/** The signed-in account as the session state holds it: its user id and the login and password it signed in with. */
data class Credentials(val userId: String, val login: String, val password: String)
