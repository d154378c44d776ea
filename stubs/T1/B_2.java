// Stand-in for androidx.navigation.NavHostController under an obfuscated name (UI renderer stand-in): the one runtime type of every NavController name.
package T1;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public class B_2 extends navigation.Navigator {
    /** currentBackStackEntryFlow. */
    public final StateFlow D = getCurrentBackStackEntryFlow();

    /** navigate(route) { options }. */
    public void i(String route, Function1 options) {
        navigate(route, options);
    }

    /** navigate(destination id) { options }. */
    public void i(int id, Function1 options) {
        navigate(id, options);
    }

    /** navigate$default(controller, route, navOptions, mask). */
    public static void j(B_2 controller, String route, Object navOptions, int mask) {
        controller.navigate(route);
    }

    /** getGraph(). */
    public Graph e() {
        return getGraph();
    }
}
