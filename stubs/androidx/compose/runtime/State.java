// Stand-in for androidx.compose.runtime.State (UI renderer stand-in): a value read by composables.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
