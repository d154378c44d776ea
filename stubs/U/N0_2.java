// Stand-in for androidx.compose.runtime.State under an obfuscated name (UI renderer stand-in).
package U;

public interface N0_2<T> extends androidx.compose.runtime.State<T> {
}
