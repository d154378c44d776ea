// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (UI renderer stand-in).
package A;

public interface b_2 {
}
