// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name (UI renderer stand-in).
package runtime;

public final class Remember {
    public static final EmptyValue EMPTY = U.k.a;
}
