// Stand-in for androidx.compose.runtime.Composer under an invented name (UI renderer stand-in); U.o_2 implements it.
package runtime;

public interface Composer {
}
