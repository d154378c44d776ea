package app.chatstate

import android.graphics.Bitmap
import app.i18n.UiStrings
import app.ui.screens.ParamContentLambda
import app.ui.screens.SelfChatAvatar
import modifiers.ElementModifier
import runtime.ComposerScope

/** The chat that is open on screen, so that its notifications are not shown. */
object ActiveChatState {
    @JvmField @Volatile var openChatId: String? = null

    /** The avatar of the chat with oneself, [size] dp square: the picture chosen for it (SelfChatAvatar), else a placeholder. */
    @JvmStatic
    fun render(size: Float, modifier: ElementModifier, composer: ComposerScope, changed: Int) {
        val c = U.o_2.of(composer)
        c.V(-1140390946)
        val bitmap = SelfChatAvatar.avatarBitmap.value as Bitmap?
        val sized = androidx.compose.foundation.layout.c_2.l(modifier, size)
        if (bitmap != null) U4.c_2.i(m0.e_2(bitmap), UiStrings.tr("Avatar"), sized, z0.i_2.b, composer, 0, 0)
        else S.l1_2.a(q0.f_2("Filled.Person"), UiStrings.tr("Avatar"), sized, 0L, composer, 0, 0)
        c.v()?.d = ParamContentLambda(size, modifier, changed)
    }
}
