// Stand-in for androidx.compose.foundation.lazy.LazyListScope under an invented name (UI renderer stand-in).
package app.contacts;

public class ListScope extends B.h_2 {
    public void items(int count, Object key, Object contentType, Object itemContent) {
        H(count, key, contentType, itemContent);
    }

    public static void item(B.h_2 scope, Object content) {
        G(scope, content);
    }
}
