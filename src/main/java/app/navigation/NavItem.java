package app.navigation;

/** A navigation entry that NavigationRoutes navigates to by destinationId. */
public class NavItem extends menu.MenuItem {
    public NavItem(String route, String label) {
        super(route, label);
    }
}
