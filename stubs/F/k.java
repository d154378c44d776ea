// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode (UI renderer stand-in): no layout, so rects as given.
package F;

public class k {
    /** bringChildIntoView$localRect(node, coordinates, boundsProvider). */
    public static Object G0(k node, z0.p_2 coordinates, kotlin.jvm.functions.Function0 boundsProvider) {
        return boundsProvider.invoke();
    }
}
