package menu;

/** A bottom-bar entry: its route and label; its destination id is the route's hash, as the navigation graph numbers it. */
public class MenuItem {
    public final String route;
    public final String label;
    public final int destinationId;

    public MenuItem(String route, String label) {
        this.route = route;
        this.label = label;
        this.destinationId = route.hashCode();
    }
}
