// Stand-in for androidx.lifecycle.LifecycleOwner under an obfuscated name (UI renderer stand-in).
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
    /** getLifecycle(). */
    default Lifecycle h() {
        return getLifecycle();
    }
}
