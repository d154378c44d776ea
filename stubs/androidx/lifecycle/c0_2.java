// Stand-in for androidx.lifecycle.ViewModel under an obfuscated name (UI renderer stand-in): hands on to the real ViewModel.
package androidx.lifecycle;

public abstract class c0_2 extends ViewModel {
}
