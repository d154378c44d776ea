// Stand-in for androidx.compose.runtime.State under an invented name (UI renderer stand-in).
package runtime;

public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
