// Stand-in for an androidx.compose.material.icons getter (AutoMirrored.Filled.ArrowBack) (UI renderer stand-in): a named placeholder.
package util;

public final class SetOps {
    public static vector.VectorImage backIcon() {
        return new vector.VectorImage("AutoMirrored.Filled.ArrowBack", null);
    }
}
