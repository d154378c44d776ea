package app.ui.screens

import app.ui.pages.PlainUi
import com.example.securep2pmessenger.data.local.GroupEntity
import com.example.securep2pmessenger.model.PliusC3Contact
import runtime.BooleanState

/**
 * The chat list's body: the contacts, then the groups, then the pending requests, each row opening its own
 * callback (onOpen, onOpenGroup, onOpenRequest); onLongPress and onRemove are the rows' other actions.
 */
class ListContentBuilder(
    private val searchOpen: BooleanState<Any?>, private val dialogOpen: BooleanState<Any?>, private val selected: BooleanState<Any?>,
    private val onOpen: Function1<Any?, Any?>, private val onLongPress: Function1<Any?, Any?>, private val onRemove: Function1<Any?, Any?>, private val onOpenGroup: Function1<Any?, Any?>,
    private val onOpenRequest: Function1<Any?, Any?>, private val contacts: List<*>, private val groups: List<*>, private val requests: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as B.h_2
        section(scope, contacts, onOpen)
        section(scope, groups, onOpenGroup)
        section(scope, requests, onOpenRequest)
        return Unit
    }

    private fun section(scope: B.h_2, rows: List<*>, onClick: Function1<Any?, Any?>) {
        scope.H(rows.size, null, null, { _: Any?, index: Any?, c: Any?, _: Any? ->
            val row = rows[index as Int]
            val label = when (row) {
                is PliusC3Contact -> row.displayName
                is GroupEntity -> row.name
                else -> row.toString()
            }
            PlainUi.button(label, { onClick.invoke(row) }, c)
            Unit
        })
    }
}
