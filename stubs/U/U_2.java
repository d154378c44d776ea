// Stand-in for androidx.compose.runtime.MutableState under an obfuscated name (UI renderer stand-in).
package U;

public interface U_2<T> extends runtime.BooleanState<T>, N0_2<T> {
}
