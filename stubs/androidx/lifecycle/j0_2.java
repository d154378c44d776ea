// Stand-in for androidx.lifecycle.ViewModelStoreOwner under an obfuscated name (UI renderer stand-in).
package androidx.lifecycle;

public interface j0_2 extends ViewModelStoreOwner {
}
