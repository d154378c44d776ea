package app.actions

import app.ui.pages.PlainUi
import app.i18n.UiStrings

/** Button contents (a RowScope composable each): sync a plan with its members, open a contact. */
object ButtonLabels {
    @JvmField val syncLabel = c0.a(-1094320981, { _: Any?, c: Any?, _: Any? -> PlainUi.text(UiStrings.tr("Sync"), c); Unit }, false)
    @JvmField val contactLabel = c0.a(-1094320982, { _: Any?, c: Any?, _: Any? -> PlainUi.text(UiStrings.tr("Open chat"), c); Unit }, false)
}
