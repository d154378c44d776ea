// Stand-in for androidx.navigation.NavDestination.Companion.getHierarchy under an invented name (UI renderer stand-in).
package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Hierarchy {
    /** The destination, then each graph that holds it. */
    public static Sequence of(navigation.Destination destination) {
        return SequencesKt.generateSequence(destination, (navigation.Destination d) -> d.parent);
    }
}
