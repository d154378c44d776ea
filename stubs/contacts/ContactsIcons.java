// Stand-in for an androidx.compose.material.icons getter (Filled.Delete) (UI renderer stand-in): a named placeholder.
package contacts;

public final class ContactsIcons {
    public static vector.VectorImage deleteIcon() {
        return new vector.VectorImage("Filled.Delete", null);
    }
}
