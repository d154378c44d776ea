// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under an invented name (UI renderer stand-in).
package runtime;

public final class ChangedFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
