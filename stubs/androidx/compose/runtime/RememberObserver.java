// Stand-in for androidx.compose.runtime.RememberObserver (UI renderer stand-in): told when a remembered value leaves the composition.
package androidx.compose.runtime;

public interface RememberObserver {
    void onForgotten();
}
