package app.ui.components

import android.content.Context
import app.data.TextItem
import app.ui.pages.PlainUi
import app.i18n.UiStrings
import app.ui.screens.SetFlagAction
import app.ui.screens.resetFlag
import kotlinx.coroutines.CoroutineScope

/** The own profile page ("selfProfile" route). */
object AppKeyStore {
    /** The own user id, as others add it, copied to the clipboard on request ("Copied" for 1.5 s), and a way back. */
    @JvmStatic
    fun Screen(id: String, onBack: Function0<Any?>, modifier: Any?, composer: Any?, changed: Int) {
        val c = U.o_2.of(composer)
        PlainUi.text(UiStrings.tr("My ID"), composer)
        PlainUi.text(id, composer)
        val copied = PlainUi.remember(c) { U.p_2.L(false) }
        PlainUi.button(if (copied.value == true) "Copied" else "Copy ID", { SetFlagAction(C0.i_2(c.owner as Context), TextItem(id), copied, 0).invoke() }, composer)
        val reset: suspend CoroutineScope.() -> Unit = { resetFlag(copied) }
        U.p_2.d(composer, reset, copied.value)
        PlainUi.button("Back", onBack, composer)
    }
}
