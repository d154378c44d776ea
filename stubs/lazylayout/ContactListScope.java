// Stand-in for androidx.compose.foundation.lazy.LazyListScope under an invented name (UI renderer stand-in).
package lazylayout;

public class ContactListScope extends app.contacts.ListScope {
    public void items(int count, Object key, Object contentType, Object itemContent) {
        H(count, key, contentType, itemContent);
    }

    public static void addItem(B.h_2 scope, Object content) {
        G(scope, content);
    }
}
