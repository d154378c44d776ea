// Stand-in for androidx.navigation.NavGraphBuilder under an obfuscated name (UI renderer stand-in).
package T1;

import androidx.navigation.NavController;
import java.util.ArrayList;
import java.util.List;

public class z_2 {
    private final String startRoute;
    private final List<w_2> nodes = new ArrayList<>();

    public z_2(String startRoute) {
        this.startRoute = startRoute;
    }

    /** composable(route, arguments, content). */
    public void add(w_2 destination) {
        nodes.add(destination);
    }

    public NavController.Graph build() {
        return new NavController.Graph(startRoute.hashCode(), nodes);
    }
}
