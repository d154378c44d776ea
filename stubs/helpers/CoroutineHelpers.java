// Stand-in for a library singleton that only KeyExtractor kind 9 reads (no caller builds that kind): get() gives Unit.
package helpers;

public final class CoroutineHelpers {
    public static final CoroutineHelpers INSTANCE = new CoroutineHelpers();

    public Object get() {
        return kotlin.Unit.INSTANCE;
    }
}
