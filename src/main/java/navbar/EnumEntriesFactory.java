package navbar;

import androidx.compose.ui.node.LayoutNode;

import app.i18n.UiStrings;
import app.navigation.NavTab;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The home bottom bar (app member of an R8-merged class). */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    /**
     * One button a tab: its icon (the selected one when isSelected says so), its localized label and, when badge
     * gives more than 0, that count; a tap hands the tab to onClick.
     */
    public static void render(appbar.NavBarStyle state, List tabs, Function1 isSelected, Function1 badge, Function1 onClick, Object modifier,
            Object composer, int changed) {
        U.o_2 c = U.o_2.of(composer);
        c.open(LayoutNode.ROW, modifier);
        for (Object tab : tabs) {
            menu.MenuItem item = (menu.MenuItem) tab;
            boolean selected = (Boolean) isSelected.invoke(item);
            int count = ((Number) badge.invoke(item)).intValue();
            LayoutNode button = c.open(LayoutNode.BUTTON, null);
            button.onClick = (Function0) () -> onClick.invoke(item);
            if (item instanceof NavTab) {
                NavTab navTab = (NavTab) item;
                c.emit(LayoutNode.ICON, null).label = (selected ? navTab.selectedIcon : navTab.icon).name;
            }
            c.emit(LayoutNode.TEXT, null).text = count > 0 ? UiStrings.tr(item.label) + " " + count : UiStrings.tr(item.label);
            c.close();
        }
        c.close();
    }
}
