package app.rooms

import app.ui.pages.PlainUi

/** The rooms' list row. */
object RoomCoroutines {
    /** A room: its name over its last line; a tap opens it. */
    @JvmStatic
    fun RoomRow(title: String, subtitle: String, onClick: Function0<Any?>, composer: Any?, changed: Int) = PlainUi.row(title, subtitle, onClick, composer)
}
