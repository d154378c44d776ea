package app.ui.chat

import android.content.Context
import app.actions.MediaActionHandler
import app.background.BackgroundSettings
import app.i18n.UiStrings
import app.ui.pages.PlainUi

/** The chat background page ("background" route): image, dim, blur, frost and the avatar of the chat with oneself. */
object ActiveChatState {
    @JvmStatic
    fun Screen(onBack: Function0<Any?>, modifier: Any?, composer: Any?, changed: Int) {
        val c = U.o_2.of(composer)
        val context = c.owner as Context
        val pickImage = V.q_2.S(N1.D_2(0), MediaActionHandler(context, 1), composer, 0)
        val pickAvatar = V.q_2.S(N1.D_2(0), MediaActionHandler(context, 5), composer, 0)
        val dim = BackgroundSettings.dim.value as Float
        val blur = BackgroundSettings.blur.value as Float
        val frost = BackgroundSettings.frost.value as Boolean
        PlainUi.text(UiStrings.tr("Chat background"), composer)
        PlainUi.button("Choose image", { pickImage.launch("image/*") }, composer)
        PlainUi.text(UiStrings.tr("Dim") + ": " + Math.round(dim * 100) + "%", composer)
        PlainUi.button("Dim -", { MediaActionHandler(context, 2).invoke(dim - 0.05f) }, composer)
        PlainUi.button("Dim +", { MediaActionHandler(context, 2).invoke(dim + 0.05f) }, composer)
        PlainUi.text(UiStrings.tr("Blur") + ": " + blur.toInt(), composer)
        PlainUi.button("Blur -", { MediaActionHandler(context, 3).invoke(blur - 5f) }, composer)
        PlainUi.button("Blur +", { MediaActionHandler(context, 3).invoke(blur + 5f) }, composer)
        PlainUi.button(if (frost) "Frost off" else "Frost on", { MediaActionHandler(context, 4).invoke(!frost) }, composer)
        PlainUi.button("Choose avatar", { pickAvatar.launch("image/*") }, composer)
        PlainUi.button("Back", onBack, composer)
    }
}
