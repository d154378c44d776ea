package app.identity

/** The profile editor as the home routes receive it (HomeScreen's ProfileEditor is one): renames the own identity. */
interface ProfileStore {
    val identity: kotlinx.coroutines.flow.StateFlow<Identity>

    fun rename(displayName: String)
}
