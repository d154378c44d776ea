// Stand-in for androidx.compose.ui.layout.LayoutKt (UI renderer stand-in).
package z0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class T_2 {
    /** modifierMaterializerOf(modifier): invoked with (SkippableUpdater, composer, changed), it sets the modifier on the node. */
    public static c0.a i(Object modifier) {
        return new c0.a(0, (Function3<Object, Object, Object, Unit>) (updater, composer, changed) -> {
            U.o_2.of(composer).currentNode().modifier = modifier;
            return Unit.INSTANCE;
        }, false);
    }
}
