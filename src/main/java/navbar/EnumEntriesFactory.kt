package navbar

import app.i18n.UiStrings
import app.navigation.NavTab

/** The home bottom bar. */
object EnumEntriesFactory {
    /** One button a tab: its label, its badge count when above 0, marked while selected; a tap runs onClick with the tab. */
    @JvmStatic
    fun render(style: appbar.NavBarStyle, tabs: List<*>, isSelected: g5.c_2, badge: g5.c_2, onClick: g5.c_2, modifier: Any?, composer: Any?, changed: Int) {
        val c = U.o_2.of(composer)
        for (tab in tabs) {
            val count = badge.d(tab) as Int
            val label = UiStrings.tr((tab as NavTab).label) + if (count > 0) " ($count)" else ""
            val node = c.open(androidx.compose.ui.node.LayoutNode.BUTTON, modifier)
            node.onClick = { onClick.d(tab) }
            node.checked = isSelected.d(tab) == true
            app.ui.pages.PlainUi.text(label, composer)
            c.close()
        }
    }
}
