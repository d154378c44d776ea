// Stand-in for androidx.navigation.NavController (UI renderer stand-in): a graph of routes, a back stack, navigate with options, pop and back.
package androidx.navigation;

import android.os.Bundle;
import androidx.compose.runtime.Recomposer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the graph that NavHost builds and the back stack of entries. A destination's id is its route's hash;
 * the graph's id is 0, so popUpTo(0) clears the whole stack. Entries popped with saveState are kept under
 * the ids of their destinations, and restoreState puts them back when one of those destinations is the target.
 */
public class NavController {
    /** The graph of a NavHost: its destinations and the id of its start destination. */
    public static final class Graph extends navigation.Destination {
        public final int k_2;
        final List<T1.w_2> nodes;

        public Graph(int startId, List<T1.w_2> nodes) {
            super(null, 0);
            this.k_2 = startId;
            this.nodes = nodes;
            for (T1.w_2 node : nodes) {
                node.parent = this;
            }
        }
    }

    private Graph graph;
    private final ArrayList<T1.k> backStack = new ArrayList<>();
    private final HashMap<Integer, List<T1.k>> saved = new HashMap<>();
    private final MutableStateFlow<T1.k> current = StateFlowKt.MutableStateFlow(null);

    public Graph getGraph() {
        return graph;
    }

    /** The first graph opens its start destination; a rebuilt graph keeps the back stack on the same routes. */
    public void setGraph(Graph newGraph) {
        Graph old = graph;
        graph = newGraph;
        if (old == null) {
            navigate(newGraph.k_2, null);
            return;
        }
        for (T1.k entry : backStack) {
            for (T1.w_2 node : newGraph.nodes) {
                if (node.g.equals(entry.b.g)) {
                    entry.b = node;
                }
            }
        }
        changed();
    }

    public T1.k getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public StateFlow<T1.k> getCurrentBackStackEntryFlow() {
        return current;
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    /** navigate(route) { options }: the first destination whose route pattern matches, with its arguments. */
    public void navigate(String route, Function1 options) {
        for (T1.w_2 node : graph.nodes) {
            Bundle arguments = node.match(route);
            if (arguments != null) {
                navigate(node, arguments, options);
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
    }

    /** navigate(destination id) { options }, with the destination's default arguments. */
    public void navigate(int id, Function1 options) {
        for (T1.w_2 node : graph.nodes) {
            if (node.id == id) {
                navigate(node, node.defaults(), options);
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination " + id + " cannot be found");
    }

    private void navigate(T1.w_2 node, Bundle arguments, Function1 options) {
        T1.E_2 built = new T1.E_2();
        if (options != null) {
            options.invoke(built);
        }
        if (built.popUpTo != null) {
            popUpTo(built.popUpTo, built.inclusive, built.saveState);
        }
        List<T1.k> restored = built.c ? saved.get(node.id) : null;
        T1.k top = getCurrentBackStackEntry();
        if (restored != null) {
            saved.values().removeIf(stack -> stack == restored);
            backStack.addAll(restored);
        } else if (built.b && top != null && top.b == node) {
            top.arguments = arguments;
        } else {
            backStack.add(new T1.k(node, arguments));
        }
        changed();
    }

    /** Pops the entries above the destination with this id (and it too when inclusive); an id not on the stack pops nothing. */
    private void popUpTo(int id, boolean inclusive, boolean saveState) {
        int from = -1;
        if (id == graph.id) {
            from = 0;
        } else {
            for (int i = backStack.size() - 1; i >= 0 && from < 0; i--) {
                if (backStack.get(i).b.id == id) {
                    from = inclusive ? i : i + 1;
                }
            }
        }
        if (from < 0 || from >= backStack.size()) {
            return;
        }
        List<T1.k> popped = new ArrayList<>(backStack.subList(from, backStack.size()));
        backStack.subList(from, backStack.size()).clear();
        for (T1.k entry : popped) {
            if (saveState) {
                saved.put(entry.b.id, popped);
            } else {
                entry.getViewModelStore().clear();
            }
        }
    }

    /** Pops the top entry; false when the stack is empty. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        changed();
        return true;
    }

    /** Pops the top entry unless it is the only one (the back button of a NavHost). */
    public boolean navigateUp() {
        return backStack.size() > 1 && popBackStack();
    }

    private void changed() {
        current.setValue(getCurrentBackStackEntry());
        Recomposer.invalidate();
    }
}
