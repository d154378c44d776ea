package app.ui.screens

import androidx.compose.runtime.MutableState
import app.actions.AppComponents

suspend fun ContactExistsCheck(
    query: String,
    resultFlow: MutableState<Boolean?>
) {
    // The lookup never creates a contact, and any failure it throws is swallowed.
    val found = try {
        AppComponents.contactRepository
            .findOrCreateByQuery(query, allowCreate = false)
    } catch (_: Throwable) {
        null
    }
    resultFlow.value = found != null
}
