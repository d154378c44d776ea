// Stand-in for androidx.compose.runtime.DisposableEffectResult (UI renderer stand-in): what a DisposableEffect block returns, told when the effect leaves.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
