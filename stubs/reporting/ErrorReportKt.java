// Stand-in for an androidx.compose.material.icons getter (Filled.AccountCircle) (UI renderer stand-in): a named placeholder.
package reporting;

public final class ErrorReportKt {
    public static vector.VectorImage accountIcon() {
        return new vector.VectorImage("Filled.AccountCircle", null);
    }
}
