// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (UI renderer stand-in): kept, not shown.
package z0;

public final class i_2 {
    /** Crop. */
    public static final Object b = "Crop";
}
