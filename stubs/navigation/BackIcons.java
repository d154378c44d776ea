// Stand-in for an androidx.compose.material.icons getter (AutoMirrored.Filled.ArrowBack) (UI renderer stand-in): a named placeholder.
package navigation;

public final class BackIcons {
    public static vector.VectorImage arrowBack() {
        return new vector.VectorImage("AutoMirrored.Filled.ArrowBack", null);
    }
}
