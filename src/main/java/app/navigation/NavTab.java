package app.navigation;

/** A home tab: route, label and its icon when not selected and when selected. */
public final class NavTab extends NavItem {
    public final q0.f_2 icon;
    public final q0.f_2 selectedIcon;

    public NavTab(String route, String label, q0.f_2 icon, q0.f_2 selectedIcon) {
        super(route, label);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }
}
