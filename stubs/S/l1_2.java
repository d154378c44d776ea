// Stand-in for androidx.compose.material3.IconKt (UI renderer stand-in): an icon shows as a labelled placeholder.
package S;

import androidx.compose.ui.node.LayoutNode;

public final class l1_2 {
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void a(Object image, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        U.o_2.of(composer).emit(LayoutNode.ICON, modifier).label = description != null ? description
                : image instanceof q0.f_2 ? ((q0.f_2) image).name : "icon";
    }
}
