package app.navigation;

/** A home tab: route, label and its icon when selected (filled) and when not (outlined). */
public final class NavTab extends NavItem {
    public final q0.f_2 selectedIcon;
    public final q0.f_2 icon;

    public NavTab(String route, String label, q0.f_2 selectedIcon, q0.f_2 icon) {
        super(route, label);
        this.selectedIcon = selectedIcon;
        this.icon = icon;
    }
}
