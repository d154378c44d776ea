package common

import account.ConnectionInfo
import app.ui.pages.PlainUi

/** The home top bar. */
object RoomCoroutines {
    /** The tab's title, the own name and id (tapping them opens the profile), settings, the own QR code and the route's actions. */
    @JvmStatic
    fun detailScreen(title: String, identity: ConnectionInfo, onProfile: Function0<Any?>, onSettings: Function0<Any?>, onShowQr: Function0<Any?>, actions: Any?, composer: Any?, changed: Int) {
        PlainUi.text(title, composer)
        S.P0_2.button(onProfile, null, true, { _: Any?, c: Any?, _: Any? -> PlainUi.text(identity.name + " · " + identity.id.take(8), c); Unit }, composer, 0)
        PlainUi.button("Settings", onSettings, composer)
        PlainUi.button("My QR code", onShowQr, composer)
        U.o_2.of(composer).call(actions, A.k0_2.a)
    }
}
