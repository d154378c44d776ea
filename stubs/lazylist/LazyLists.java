// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under an invented name (UI renderer stand-in).
package lazylist;

public final class LazyLists {
    /** LazyColumn(modifier, state, contentPadding, reverse, arrangement, alignment, fling, userScroll, content, composer, changed, defaults). */
    public static void column(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed,
            int defaults) {
        B.h_2.compose(content, U.o_2.of(composer), modifier);
    }
}
