package app.ui.components

import app.ui.pages.PlainUi
import app.i18n.UiStrings

/** The own profile page ("selfProfile" route). */
object AppKeyStore {
    /** The own user id, as others add it, and a way back. */
    @JvmStatic
    fun Screen(id: String, onBack: g5.a, modifier: Any?, composer: Any?, changed: Int) {
        PlainUi.text(UiStrings.tr("My ID"), composer)
        PlainUi.text(id, composer)
        PlainUi.button("Back", onBack, composer)
    }
}
