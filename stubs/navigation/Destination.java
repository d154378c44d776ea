// Stand-in for androidx.navigation.NavDestination under an invented name (UI renderer stand-in): a route, its id and the graph above it.
package navigation;

public class Destination {
    /** A companion value the code reads and ignores. */
    public static int typeId;

    public final String route;
    /** The route's hash (0 for a graph without a route). */
    public final int id;
    public Destination parent;

    public Destination(String route, int id) {
        this.route = route;
        this.id = id;
    }
}
