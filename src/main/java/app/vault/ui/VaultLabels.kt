package app.vault.ui

import app.i18n.UiStrings
import app.ui.pages.PlainUi

/** Button contents of the vault's file rows. */
object VaultLabels {
    @JvmField val openLabel = c0.a(-1094320985, { _: Any?, c: Any?, _: Any? -> PlainUi.text(UiStrings.tr("Open"), c); Unit }, false)
}
