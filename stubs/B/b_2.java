// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (UI renderer stand-in).
package B;

public final class b_2 {
    public static final b_2 INSTANCE = new b_2();
}
