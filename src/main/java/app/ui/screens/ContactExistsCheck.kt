package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.actions.AppComponents

suspend fun ContactExistsCheck(
    query: String,
    resultFlow: MutableState<Boolean?>
) {
    // The lookup never creates a contact, and any failure it throws leaves the result unknown.
    val found = try {
        AppComponents.contactRepository
            .findOrCreateByQuery(query, allowCreate = false)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        resultFlow.value = null
        return
    }
    resultFlow.value = found != null
}
