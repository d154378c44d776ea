// Stand-in for androidx.compose.runtime.MutableState under an invented name (UI renderer stand-in).
package runtime;

public interface BooleanState<T> extends androidx.compose.runtime.MutableState<T>, ValueState<T> {
}
