package app.actions

import app.ui.pages.PlainUi
import runtime.BooleanState

/** The top bar's actions for the current tab route: search on every tab, a new group on the chats tab. */
class LocationUpdateListener(
    private val route: String,
    private val searchOpen: BooleanState<Any?>,
    private val tabIndex: BooleanState<Any?>,
    private val selectedChat: BooleanState<Any?>,
    private val groupDialog: BooleanState<Any?>,
    private val secondaryIndex: BooleanState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val open = searchOpen.value == true
        PlainUi.button(if (open) "Close search" else "Search", { searchOpen.value = !open }, second)
        if (route.startsWith("chats")) PlainUi.button("New group", { groupDialog.value = true }, second)
        return Unit
    }
}
