package g4;

// Stand-in for Tink's AndroidKeysetManager: b is the lock its builder holds while reading or making a keyset.
public final class a {
    public static final Object b = new Object();

    public a(Object builder) {
    }
}
